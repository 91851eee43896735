// Stand-in for the outside framework's date validator: the value must be a real date written in its SimpleDateFormat pattern.
package com.ralnoro.servlet.tbeans.util.validators;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;

import com.ralnoro.util.validators.ValidatorInterface;

public class DateStringValidator extends JavaScriptValidator
{
    private SimpleDateFormat format = new SimpleDateFormat ("yyyy-MM-dd");

    public void setFormat (SimpleDateFormat format)
    {
        this.format = format;
    }

    protected String getDefaultMessage ()
    {
        return "The value must be a date in the form " + format.toPattern () + ".";
    }

    /** Matches the pattern's fields with a regular expression, then checks their ranges and the day against the month. */
    protected String getCheck ()
    {
        String pattern = format.toPattern ();
        DateFormatSymbols symbols = format.getDateFormatSymbols ();
        StringBuilder expression = new StringBuilder ("/^\\s*");
        StringBuilder checks = new StringBuilder ();
        int group = 0;
        for (int i = 0; i < pattern.length ();)
        {
            char c = pattern.charAt (i);
            if (c == '\'')
            {
                StringBuilder literal = new StringBuilder ();
                int end = i + 1;
                if (pattern.startsWith ("''", i))
                    literal.append ('\'');
                else
                    while (end < pattern.length () && (pattern.charAt (end) != '\'' || pattern.startsWith ("''", end)))
                    {
                        literal.append (pattern.charAt (end));
                        end += pattern.startsWith ("''", end) ? 2 : 1;
                    }
                expression.append (escape (literal.toString ()));
                i = end + 1;
                continue;
            }
            if (!(c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z'))
            {
                expression.append (escape (String.valueOf (c)));
                i++;
                continue;
            }
            int n = 1;
            while (i + n < pattern.length () && pattern.charAt (i + n) == c)
                n++;
            i += n;
            String field = "Number (m[" + (++group) + "])";
            String digits = "(\\d{" + (n == 1 ? "1,2" : String.valueOf (n)) + "})";
            switch (c)
            {
                case 'y':
                case 'Y':
                    expression.append ("(\\d{" + (n == 2 ? "2" : n >= 4 ? "4" : "1,4") + "})");
                    checks.append (" y = ").append (field).append (";");
                    break;
                case 'M':
                case 'L':
                    if (n >= 3)
                    {
                        String[] months = n == 3 ? symbols.getShortMonths () : symbols.getMonths ();
                        expression.append (names (months));
                        checks.append (" mo = ").append (list (months)).append (".indexOf (m[").append (group).append ("].toLowerCase ()) + 1;");
                    } else
                    {
                        expression.append (digits);
                        checks.append (" mo = ").append (field).append (";");
                    }
                    break;
                case 'd':
                    expression.append (digits);
                    checks.append (" d = ").append (field).append (";");
                    break;
                case 'H':
                case 'k':
                case 'K':
                case 'h':
                case 'm':
                case 's':
                    int low = c == 'k' || c == 'h' ? 1 : 0;
                    int high = c == 'H' ? 23 : c == 'k' ? 24 : c == 'K' ? 11 : c == 'h' ? 12 : 59;
                    expression.append (digits);
                    checks.append (" ok = ok && ").append (field).append (" >= ").append (low).append (" && ")
                        .append (field).append (" <= ").append (high).append (";");
                    break;
                case 'a':
                    expression.append (names (symbols.getAmPmStrings ()));
                    break;
                case 'E':
                    expression.append (names (n >= 4 ? symbols.getWeekdays () : symbols.getShortWeekdays ()));
                    break;
                case 'G':
                    expression.append (names (symbols.getEras ()));
                    break;
                case 'S':
                case 'D':
                case 'w':
                case 'W':
                case 'F':
                case 'u':
                    expression.append ("(\\d+)");
                    break;
                default:
                    expression.append ("(\\S+)");
            }
        }
        return "function (value) { if (!/\\S/.test (value)) return true; var m = " + expression + "\\s*$/i.exec (value);"
            + " if (!m) return false; var y = 2000, mo = 1, d = 1, ok = true;" + checks
            + " return ok && mo >= 1 && mo <= 12 && d >= 1 && d <= new Date (2000 + y % 400, mo, 0).getDate (); }";
    }

    /** The text for a JavaScript regular expression, each character but letters and digits written as \\uXXXX. */
    private static String escape (String text)
    {
        StringBuilder sb = new StringBuilder ();
        for (char c : text.toCharArray ())
            sb.append (Character.isLetterOrDigit (c) ? String.valueOf (c) : String.format ("\\u%04x", (int) c));
        return sb.toString ();
    }

    /** A group matching any of the non-empty names. */
    private static String names (String[] names)
    {
        StringBuilder sb = new StringBuilder ();
        for (String name : names)
            if (name.length () > 0)
                sb.append (sb.length () == 0 ? "(" : "|").append (escape (name));
        return sb.append (")").toString ();
    }

    /** The names in lower case as a JavaScript array. */
    private static String list (String[] names)
    {
        StringBuilder sb = new StringBuilder ();
        for (String name : names)
            sb.append (sb.length () == 0 ? "[" : ", ").append (ValidatorInterface.quote (name.toLowerCase ()));
        return sb.append ("]").toString ();
    }
}
