package com.ralnoro.taglib.graphics.components;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.piechart.PieChartModel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * 	Defines the text style of the label inside the donut hole of a donut pie chart. 
 * <br>
 * Package: com.ralnoro.taglib.graphics.components <br>
 * Graph Component: {@link com.ralnoro.graphics.components.piechart.PieChartModel}
 * @hierarchy
 * 	<pre>
 * 		&lt;graph:graph&gt;
 * 			&lt;graph:pieChart&gt;
 * 				&lt;graph:pieChartModel&gt;
 * 					&lt;graph:donutHoleLabelTextStyle&gt;
 * 				&lt;graph:pieChartModel&gt;
 * 			&lt;graph:pieChart&gt;
 * 		&lt;/graph:graph&gt;
 *   	</pre>
 * @example brief=DonutHoleLabelText "Shows how to create  a donut pie chart with text inside the dountHole."
 *        <pre>
 *          &lt;graph:graph border=&quot;false&quot; background=&quot;white&quot;&gt;
 *               &lt;graph:pieChart&gt;
 *                   &lt;graph:pieChartModel&gt;
 *                       &lt;graph:title&gt;
 *                          &lt;graph:textComponent&gt;
 *                              &lt;graph:textString text=&quot;Income Sources&quot; /&gt;                                       
 *                          &lt;/graph:textComponent&gt;
 *                          &lt;graph:textStyle&gt;
 *                              &lt;graph:font name=&quot;Arial&quot; size=&quot;18pt&quot; style=&quot;bold&quot; /&gt;                                       
 *                          &lt;/graph:textStyle&gt;
 *                       &lt;/graph:title&gt;
 *                       &lt;graph:donutHoleLabelTextString text=&quot;$50,000&quot; /&gt;
 *                       &lt;graph:donutHoleLabelTextStyle textColor=&quot;red&quot; &gt;
 *                          &lt;graph:border size=&quot;6pt&quot;/&gt;
 *                       &lt;/graph:donutHoleLabelTextStyle &gt;
 *                       &lt;graph:donutHoleHeight value=&quot;5.0&quot; /&gt;
 *                       &lt;graph:pieChartLabels labelStyle=&quot;outside&quot; /&gt; 
 *                     
 *                       &lt;graph:pieChartData response=&quot;${data.response}&quot; category=&quot;var&quot; /&gt;                            
 *                   &lt;/graph:pieChartModel&gt;
 *                  &lt;graph:donutHoleInteriorFillStyle color=&quot;yellow&quot; /&gt;
 *              &lt;/graph:pieChart&gt;
 *          &lt;/graph:graph&gt;
 *
 *          &lt;!--EXAMPLE--&gt;
 *          &lt;SASTAG:EXAMPLE name=&quot;data&quot; type=&quot;com.ralnoro.taglib.example.TestBean&quot; instantiate=true scope=&quot;page&quot;/&gt;
 *      </pre>
 */
 

@SASScope("DEFAULT")
public class DonutHoleLabelTextStyleTag extends BaseAdvancedTextStyleTag {

	/**
	 *  Default constructor.
	 */
	public DonutHoleLabelTextStyleTag() {
		// Nothing is set up here; the wrapped style is taken from the pie chart model in
		// doStartTag.
		super();
	}
		
	/**
	 *  beginning of tag called from the JSP engine
	 *  @return int  the value returned by the superclass
	 *  @exception JspException It would occur (such as) when the method failed
	 */
    public int doStartTag() throws javax.servlet.jsp.JspException {
    
        // Any failure while reading the model is rethrown as a JspException with only e.toString()
        // as its message.
        try{ 
		 Object parent = getParent();
		 // Only a PieChartModelTag parent is consulted. Under any other parent the superclass's
		 // own wrapped object is used as it is.
		 if((null != parent) && (parent instanceof com.ralnoro.taglib.graphics.components.PieChartModelTag)) {
		   // The cast assumes the parent tag wraps a PieChartModel. Any other type throws
		   // ClassCastException, which becomes a JspException.
		   com.ralnoro.graphics.components.piechart.PieChartModel pcModel = 
             (PieChartModel)((PieChartModelTag)getParent()).getWrappedObject();
			 
		   // Starting from the model's existing donut hole label style keeps any properties that
		   // the tag's attributes do not set.
		   if(null != pcModel)
		     this.setWrappedObject(pcModel.getDonutHoleLabelTextStyle());
		 }      
        }catch(Exception e){
        	throw new JspException(e.toString());
        }
        // This runs after the wrapped object is chosen, so the attributes and nested tags such as
        // a border modify the model's style.
        return super.doStartTag();
    }
   
    /**
     *  end of tag called from the JSP engine
     *  @return int  (such as) EVAL_PAGE
     *  @exception JspException It would occur (such as) when the method failed
     */
    public int doEndTag() throws javax.servlet.jsp.JspException{
        
        try {    
	     Object parent = getParent();
	     // The style is written back only under the same kind of parent it was read from in
	     // doStartTag.
	     if(null != parent  && (parent instanceof com.ralnoro.taglib.graphics.components.PieChartModelTag)) {
	          // The wrapped object, together with any changes from nested tags, is assigned to the
	          // model as an AdvancedTextStyle.
	          com.ralnoro.graphics.components.piechart.PieChartModel pcModel = 
                (PieChartModel)((PieChartModelTag)getParent()).getWrappedObject();
			 // A null model skips the assignment, and the tag still returns EVAL_PAGE.
			 if(null != pcModel)
			  pcModel.setDonutHoleLabelTextStyle((AdvancedTextStyle)getWrappedObject());          
	     }
	     // Processing of the rest of the page always continues.
	     return Tag.EVAL_PAGE;
        }catch (Exception e) {
                throw new javax.servlet.jsp.JspException(e.toString());
        }
    }
}
