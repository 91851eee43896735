/*
 * Adds one reference line model to the axis model of an enclosing axis model tag. Start only
 * delegates to the base class. End appends this tag's wrapped line model to the axis model's
 * reference line array, so each such tag nested in an axis tag adds one entry, in page order.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;

import javax.servlet.jsp.JspException;

@SASScope("DEFAULT")
public class ReferenceLineModelTag extends BaseReferenceLineModelTag {

    /**
     *
     * @exclude
     */
    public int doStartTag() throws JspException {
        try {
            Object parent = getParent();
            if (parent != null) {
                if (parent instanceof BaseAxisModelTag) {
                    ;
                }
            }
        }

        catch (Exception e) {
            throw new JspException(e.toString());
        }


        // The base class start result is returned unchanged.
        return super.doStartTag();
    }

    // doEndTag
    public int doEndTag() throws JspException {
        try {
            Object parent = getParent();
            if (parent != null) {
                if (parent instanceof BaseAxisModelTag) {
                    // If the parent holds no axis model, the next call throws and the catch
                    // reports it as a JspException.
                    com.ralnoro.graphics.components.AxisModel axisModelBean = (com.ralnoro.graphics.components.AxisModel)((BaseAxisModelTag) getParent()).getWrappedObject();
                    com.ralnoro.graphics.components.ReferenceLineModel[] referenceLineModelBeans = axisModelBean.getReferenceLineModels();
                    com.ralnoro.graphics.components.ReferenceLineModel referenceLineModelBean = (com.ralnoro.graphics.components.ReferenceLineModel)getWrappedObject();
                    /* increase the array size of the parent, and add new value */
                    int listSize = 0;
                    if(referenceLineModelBeans != null) {
                        listSize = referenceLineModelBeans.length;
                    }
                    // Java arrays have a fixed size, so a new array one longer is built. With two
                    // existing lines it has length three: slots 0 and 1 are copied and the new
                    // line goes in slot 2. A null array gives length one.
                    com.ralnoro.graphics.components.ReferenceLineModel[] newReferenceLineModelBeans = new com.ralnoro.graphics.components.ReferenceLineModel[listSize+1];
                    if(listSize > 0) {
                        System.arraycopy(referenceLineModelBeans, 0, newReferenceLineModelBeans, 0, listSize);
                    }
                    newReferenceLineModelBeans[listSize] = referenceLineModelBean;
                    // The grown array replaces the old one on the axis model.
                    axisModelBean.setReferenceLineModels(newReferenceLineModelBeans);
                }
            }
            return EVAL_PAGE;
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
    }
}
