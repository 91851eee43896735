// Stand-in for the outside framework's value conversions: turns a String into a property's type (primitives, wrappers, enums, types with valueOf(String) or a String constructor).
package com.ralnoro.util.transforms;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class BaseTransforms
{
    public static final BaseTransforms defaultInstance = new BaseTransforms ();

    private static final Class[][] PRIMITIVES = {
        { boolean.class, Boolean.class }, { byte.class, Byte.class }, { short.class, Short.class },
        { int.class, Integer.class }, { long.class, Long.class }, { float.class, Float.class },
        { double.class, Double.class } };

    /** The value as an instance of target; a Boolean must be "true" or "false". */
    public Object transform (Object value, Class target) throws TransformException
    {
        for (Class[] pair : PRIMITIVES)
        {
            if (target == pair[0])
                target = pair[1];
        }
        if (value == null || target.isInstance (value))
            return value;
        String text = String.valueOf (value).trim ();
        if (target == Boolean.class && !text.equalsIgnoreCase ("true") && !text.equalsIgnoreCase ("false"))
            throw new TransformException ("\"" + text + "\" is not a boolean.");
        try
        {
            try
            {
                Method valueOf = target.getMethod ("valueOf", String.class);
                if (Modifier.isStatic (valueOf.getModifiers ()) && target.isAssignableFrom (valueOf.getReturnType ()))
                    return valueOf.invoke (null, text);
            } catch (NoSuchMethodException e)
            {
                // try a constructor
            }
            return target.getConstructor (String.class).newInstance (text);
        } catch (InvocationTargetException e)
        {
            throw new TransformException ("\"" + text + "\" cannot be turned into " + target.getName () + ": "
                                          + e.getCause (), e.getCause ());
        } catch (Exception e)
        {
            throw new TransformException ("\"" + text + "\" cannot be turned into " + target.getName () + ".", e);
        }
    }
}
