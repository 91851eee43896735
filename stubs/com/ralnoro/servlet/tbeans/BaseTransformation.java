// Stand-in for the outside framework's component root: a bean that writes itself as HTML, with the escaping its subclasses share.
package com.ralnoro.servlet.tbeans;

import java.beans.PropertyDescriptor;
import java.io.IOException;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.beans.Util;
import com.ralnoro.util.transforms.BaseTransforms;
import com.ralnoro.util.transforms.TransformException;

public abstract class BaseTransformation
{
    /** Writes the component's HTML. */
    public abstract void write (JspWriter out) throws IOException;

    /** The text with the HTML special characters escaped; "" for null. */
    public static String encode (String text)
    {
        if (text == null)
            return "";
        StringBuilder sb = new StringBuilder (text.length ());
        for (char c : text.toCharArray ())
        {
            switch (c)
            {
                case '<': sb.append ("&lt;"); break;
                case '>': sb.append ("&gt;"); break;
                case '&': sb.append ("&amp;"); break;
                case '"': sb.append ("&quot;"); break;
                case '\'': sb.append ("&#39;"); break;
                default: sb.append (c);
            }
        }
        return sb.toString ();
    }

    /** ' name="value"' with the value escaped, or "" when the value is null. */
    public static String attribute (String name, Object value)
    {
        return value == null ? "" : " " + name + "=\"" + encode (String.valueOf (value)) + "\"";
    }

    /** name under the folder, or name itself without a folder. */
    public static String inFolder (String folder, String name)
    {
        return folder == null ? name : folder + (folder.endsWith ("/") ? "" : "/") + name;
    }

    private String objectDataProperty;

    /** The name of the bean property that setObjectData sets; null unless a component names one. */
    public String getObjectDataProperty ()
    {
        return objectDataProperty;
    }

    public void setObjectDataProperty (String objectDataProperty)
    {
        this.objectDataProperty = objectDataProperty;
    }

    /** Sets the data property to the text, turned into the property's type. */
    public void setObjectData (String data) throws TransformException
    {
        PropertyDescriptor pd = Util.getPropertyDescriptor (getClass (), objectDataProperty);
        if (pd == null || pd.getWriteMethod () == null)
            throw new TransformException (getClass ().getName () + " has no data property \"" + objectDataProperty + "\".");
        try
        {
            pd.getWriteMethod ().invoke (this, BaseTransforms.defaultInstance.transform (data, pd.getPropertyType ()));
        } catch (ReflectiveOperationException e)
        {
            throw new TransformException (e.toString (), e);
        }
    }
}
