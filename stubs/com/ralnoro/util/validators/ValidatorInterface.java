// Stand-in for the outside framework's validator type: a check that writes itself as a JavaScript function taking a form element.
package com.ralnoro.util.validators;

public interface ValidatorInterface
{
    /** The name of the function that checks an element and returns whether it passes: the name set, else defaultName. */
    String getFunctionName (String defaultName);

    /** The JavaScript that defines that function and any function it calls. */
    String getScript (String defaultName);

    /** The text as a JavaScript string literal, in double quotes. */
    static String quote (String text)
    {
        StringBuilder sb = new StringBuilder ("\"");
        for (char c : String.valueOf (text).toCharArray ())
        {
            if (c == '"' || c == '\\')
                sb.append ('\\').append (c);
            else if (c < ' ' || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029')
                sb.append (String.format ("\\u%04x", (int) c));
            else
                sb.append (c);
        }
        return sb.append ('"').toString ();
    }
}
