// Stand-in for the outside framework's conversion error: a value could not be turned into the wanted type.
package com.ralnoro.util.transforms;

public class TransformException extends Exception
{
    private static final long serialVersionUID = 1L;

    public TransformException (String message)
    {
        super (message);
    }

    public TransformException (String message, Throwable cause)
    {
        super (message, cause);
    }
}
