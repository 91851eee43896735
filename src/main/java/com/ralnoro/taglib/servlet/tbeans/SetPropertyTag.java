/*
 * Takes a nested tag's trimmed body text and stores it on the object wrapped by the enclosing tag.
 * doStartTag captures the parent tag, and doAfterBody later writes the value, either through the
 * transformation bean's object-data mechanism or through a bean setter found by property name.
 * Failures during the write are printed and swallowed, and each normal return ends the body loop.
 */
package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.beans.Util;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.transforms.BaseTransforms;
import com.ralnoro.util.transforms.TransformException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

@SASScope ("ALL")
public class SetPropertyTag extends BodyTagSupport
{
    private String  property;

    private BaseBodyTag  parentObject;

	public int doStartTag () 
		throws JspException 
	{
	    try
	    {
	        Object parent = getParent ();
	        if (parent != null)
	        {
	            // A parent of any other type makes this cast fail, which surfaces as a
	            // JspException.
	            parentObject = (BaseBodyTag) parent;
	        }
	    } catch  (Exception ex)
	    {
	        throw  new JspException (ex.toString());
	    }
	    
		return super.doStartTag ();
	}
        

	public int doAfterBody ()
		throws JspException 
	{
		Object  tbean = parentObject.getWrappedObject (false);
		String  value = getBodyContent ().getString ().trim ();

		try {
			if (tbean instanceof BaseTransformation)
			{
				BaseTransformation tbeanobj = (BaseTransformation) tbean;
				if (property != null)
				{
					// The data property is swapped in only for this one write and restored in
					// finally, so the bean keeps its configured property even if setObjectData
					// throws.
					String originalProperty = tbeanobj.getObjectDataProperty ();
					tbeanobj.setObjectDataProperty (property);
					try
					{
						tbeanobj.setObjectData (value);
					} finally
					{
						tbeanobj.setObjectDataProperty (originalProperty);
					}
				} else
				{
					tbeanobj.setObjectData (value);
				}
				return SKIP_BODY;
			}
		} catch (Exception ex)
		{
			// A failure here falls through to the reflective setter below instead of returning.
			ex.printStackTrace ();
		}

		try 
		{
			setProperty (tbean, property, value);
		} catch (Exception ex)
		{
			ex.printStackTrace ();
		}
		return SKIP_BODY;
	}

	// Sets the property for the specified object instance to the specified value.
	private static boolean setProperty (Object  obj, String property, Object  value)
		throws TransformException,
		       IllegalArgumentException,
		       IllegalAccessException,
		       InvocationTargetException
	{
		PropertyDescriptor pd;
		// The value is converted by the default transforms to the property's declared type and
		// then passed to its write method.
		pd = Util.getPropertyDescriptor (obj.getClass (), property);
		Class  clazz = pd.getPropertyType ();
		Object  transformedValue = BaseTransforms.defaultInstance.transform (value, clazz);
		Method method = pd.getWriteMethod ();
		method.invoke (obj, new Object[] { transformedValue });

		return  true;
	}

	public String  getProperty () 
	{
		return  property;
	}

	public void  setProperty (String  string) 
	{
		property = string;
	}

}
