/*
 * Exposes a graph's wall fill style to nested JSP content. The start tag copies the fill style
 * from the parent tag's AxisWallModel or GraphStyle into this tag's wrapped object, and the end
 * tag stores the wrapped object back into that same parent object.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Used for reading and setting a graph's wall fill style. 
 */ 
@SASScope("DEFAULT")
public class WallFillStyleTag extends BaseFillStyleTag 
{ 
    /**
     * Gets the wall fill style from the AxisWallModel or GraphStyle parent and
     * assigns it as the wrapped object. 
     */ 
    @Override
    public int doStartTag() throws JspException 
    { 
        try 
        { 
            Object parent = getParent();
            if (parent != null)
            {
                // The branches are tried in order, so a parent that is an AxisWallModelTag never
                // reaches the BaseGraphStyleTag branch. A null parent, a parent of another type,
                // or a null parent model leaves the wrapped object unchanged.
                if (parent instanceof AxisWallModelTag)
                {
                    AxisWallModel model =
                                      (AxisWallModel)((AxisWallModelTag)parent).getWrappedObject();
                    if (model != null)
                            setWrappedObject(model.getWallFillStyle());
                } 
                else if (parent instanceof BaseGraphStyleTag) 
                {
                    GraphStyle style = (GraphStyle)((BaseGraphStyleTag)parent).getWrappedObject();
                    if (style != null)
                        setWrappedObject(style.getWallFillStyle());
                }
            } 
        }
        catch (Exception exc) 
        {
            // Any failure here, including a ClassCastException when the parent wraps an object of
            // another type, becomes a JspException whose message is the exception's class name and
            // message.
            throw new JspException(exc.toString());
        }
        // The wrapped object is assigned before the base start logic runs, so that logic sees the
        // parent's fill style.
        return super.doStartTag();
    }
 
    /**
     * Sets the wall fill style object back in the tag parent.
     */ 
    @Override
    public int doEndTag() throws JspException 
    { 
        try 
        {
            Object parent = getParent();
            if (parent != null) 
            {
                // This mirrors the start tag's type checks and writes back whatever the wrapped
                // object holds when the tag ends.
                if (parent instanceof AxisWallModelTag)
                {
                    AxisWallModel model = (AxisWallModel)((AxisWallModelTag)parent).getWrappedObject();
                    if (model != null)
                        model.setWallFillStyle((FillStyle)getWrappedObject());
                }
                else if (parent instanceof BaseGraphStyleTag)
                {
                    GraphStyle style = (GraphStyle)((BaseGraphStyleTag)parent).getWrappedObject();
                    if (style != null)
                        style.setWallFillStyle((FillStyle)getWrappedObject());
                }
            }
        }
        catch (Exception exc) 
        {
            throw new JspException(exc.toString());
        }
        return Tag.EVAL_PAGE;
    }
}
