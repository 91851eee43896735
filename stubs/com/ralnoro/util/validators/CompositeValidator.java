// Stand-in for the outside framework's composite validator: a check that passes when each of its validators passes, in order.
package com.ralnoro.util.validators;

import java.util.ArrayList;
import java.util.List;

public class CompositeValidator implements ValidatorInterface
{
    private final List<ValidatorInterface> validators = new ArrayList<ValidatorInterface> ();

    public void addValidator (ValidatorInterface validator)
    {
        validators.add (validator);
    }

    public String getFunctionName (String defaultName)
    {
        return defaultName;
    }

    /** The members' functions (named defaultName_1, _2... unless they have a name), then one that stops at the first failing member. */
    public String getScript (String defaultName)
    {
        StringBuilder script = new StringBuilder ();
        StringBuilder all = new StringBuilder ("true");
        for (int i = 0; i < validators.size (); i++)
        {
            String name = defaultName + "_" + (i + 1);
            script.append (validators.get (i).getScript (name)).append (' ');
            all.append (" && ").append (validators.get (i).getFunctionName (name)).append (" (element)");
        }
        return script + "function " + defaultName + " (element) { return " + all + "; }";
    }
}
