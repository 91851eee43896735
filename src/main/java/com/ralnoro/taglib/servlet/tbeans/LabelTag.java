/*
 * Configures a label component: its text, link URL and target, for-id, null-text string, two
 * encoding flags and an optional model bean found by name. Setters store the attributes,
 * initialize clears them when attributes are reset, and applyAttributes copies onto the wrapped
 * object only those that were set. The label class is chosen from the render type unless a class
 * name was already given.
 */
package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.html.Label;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;

@SASScope("ALL")
public class LabelTag extends BaseTransformationBodyTag
{
    protected String       text;
    protected String       url;
    protected String       model;
    protected String       target;
    protected String       labelFor;
    protected String       nullTextString;
    /**
     * Boolean objects so that null can mean the page never set the flag.
     */
    protected Boolean      encodedURL;
    protected Boolean      encodeText;
    
	protected void initialize (boolean includeAttributes) 
	{
		super.initialize (includeAttributes);
		if (includeAttributes)
        {
            text = null;
            url = null;
            model = null;
            target = null;
            encodedURL = null;
            nullTextString = null;
            encodeText = null;
            labelFor = null;
        }
	}

    public void setText (String text)
    {
        this.text = text;
    }
    
    /**
     * The bean property is URL, following the setter name rather than the field name.
     */
    public void setURL (String url)
    {
        this.url = url;
    }
    
    public void setEncodedURL (boolean encode)
    {
        encodedURL = new Boolean (encode);
    }
    
    public void setEncodeText (boolean encodeText)
    {
        this.encodeText = new Boolean (encodeText);
    }
    
    public void setTarget (String target)
    {
        this.target = target;
    }
    
    public void setModel (String model)
    {
        this.model = model;
    }

    /**
     * Stored as labelFor because for is a Java keyword.
     */
    public void setFor (String id)
    {
        labelFor = id;
    }

    public void setNullTextString (String nullTextString)
    {
        this.nullTextString = nullTextString;
    }

    public String getText ()
    {
        return (text);
    }
    
    public String getURL ()
    {
        return (url);
    }
    
    /**
     * Unboxes the field directly, so it expects setEncodedURL to have run since the last reset.
     */
    public boolean getEncodedURL ()
    {
        return (encodedURL.booleanValue ());
    }
    
    public boolean isEncodeText ()
    {
        return (encodeText.booleanValue ());
    }
    
    public String getTarget ()
    {
        return (target);
    }
    
    public String getModel ()
    {
        return (model);
    }
    
    public String getFor ()
    {
        return (labelFor);
    }
    
    public String getNullTextString ()
    {
        return (nullTextString);
    }
    
    public int doStartTag () throws JspException 
    {
		if (getWrappedClassName () == null)
		{
			// Render type "html" gives com.ralnoro.servlet.tbeans.html.Label.
			setWrappedClassName ("com.ralnoro.servlet.tbeans." + getRenderType () + ".Label");
		}
		return (super.doStartTag ());
	}

	protected void applyAttributes () throws JspException 
	{
		super.applyAttributes ();
        Label label = (Label) getWrappedObject ();
        // The null tests read the fields but the values come from the getters, so a subclass
        // overriding a getter changes what the label receives.
        if (text != null)
            label.setText (getText ());
        if (url != null)
            label.setURL (getURL ());
        if (encodedURL != null)
        {
            // The page response is passed along with the flag; the cast assumes an HTTP response.
            // The Boolean object is passed as is, not its primitive value.
            label.setEncodedURL (encodedURL,
                                 (HttpServletResponse) pageContext.getResponse ());
        }
        if (encodeText != null)
        {
            label.setEncodeText (encodeText);
        }
        if (target != null)
            label.setTarget (getTarget ());
        if (labelFor != null)
            label.setFor (getFor ());
        if (nullTextString != null)
            label.setNullTextString (getNullTextString ());
        // Any non-null name, even an empty one, triggers the lookup and validation.
        if (model != null)
        {
            // The model is the bean kept under that name.
            Object found = searchContext (model);
            validate (found, model);
            label.setModel (found);
        }
	}
}
