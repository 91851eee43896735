// Stand-in for the outside framework's bean helpers: finds a bean property by name through java.beans.Introspector.
package com.ralnoro.beans;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

public final class Util
{
    private Util ()
    {
    }

    /** The property of that name, or null when the class has none. */
    public static PropertyDescriptor getPropertyDescriptor (Class beanClass, String name)
    {
        try
        {
            for (PropertyDescriptor pd : Introspector.getBeanInfo (beanClass).getPropertyDescriptors ())
            {
                if (pd.getName ().equals (name))
                    return pd;
            }
            return null;
        } catch (IntrospectionException e)
        {
            throw new IllegalArgumentException (e.toString (), e);
        }
    }
}
