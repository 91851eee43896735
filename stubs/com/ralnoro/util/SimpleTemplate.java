// Stand-in for the outside framework's simple template: text whose {name} placeholders are filled from a map of values.
package com.ralnoro.util;

import java.util.Map;

public class SimpleTemplate
{
    private final String template;

    public SimpleTemplate (String template)
    {
        this.template = template;
    }

    /** The template with each {name} that values holds replaced by its value; other text is kept as it is. */
    public String fill (Map values)
    {
        StringBuilder sb = new StringBuilder ();
        int from = 0;
        for (int open; (open = template.indexOf ('{', from)) >= 0;)
        {
            int close = template.indexOf ('}', open);
            if (close < 0)
                break;
            String name = template.substring (open + 1, close);
            sb.append (template, from, open);
            if (values.containsKey (name))
                sb.append (values.get (name));
            else
                sb.append (template, open, close + 1);
            from = close + 1;
        }
        return sb.append (template.substring (from)).toString ();
    }
}
