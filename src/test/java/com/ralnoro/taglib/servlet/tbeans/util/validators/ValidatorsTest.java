package com.ralnoro.taglib.servlet.tbeans.util.validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

import com.ralnoro.taglib.JspPages;

/** Runs the scripts the validator page writes in Rhino, with the few DOM calls they make stood in. */
public class ValidatorsTest
{
    /**
     * An element is made on its first lookup by name, with an empty value, and kept in elements.
     * alert and report push onto shown, report prefixed with the element's name. check sets the
     * value, empties shown, calls the element's validate with the element and returns the result,
     * a space and the messages joined by |, so a pass with nothing shown gives "true ".
     */
    private static final String DOM = "var elements = {}, shown = [];"
        + " var document = { getElementsByName: function (n) { return [elements[n] || (elements[n] = { name: n, value: '' })]; } };"
        + " function alert (m) { shown.push ('alert:' + m); } function report (m, e) { shown.push (e.name + ':' + m); }"
        + " function clear (e) { shown.push ('clear:' + e.name); }"
        + " function check (n, v) { var e = elements[n]; e.value = v; shown = []; return e.validate (e) + ' ' + shown.join ('|'); }";

    private static String html;
    private static Context context;
    private static Scriptable scope;

    @BeforeClass
    public static void runPageScripts () throws Exception
    {
        html = JspPages.get ("validators/validators.jsp");
        // Context.enter binds the context to the current thread, so the tests must run on this
        // thread until Context.exit leaves it in @AfterClass.
        context = Context.enter ();
        scope = context.initStandardObjects ();
        context.evaluateString (scope, DOM, "dom", 1, null);
        // The lazy (.*?) with DOTALL takes each block separately, even across lines. Only blocks
        // with exactly this type attribute are run, in page order.
        Matcher script = Pattern.compile ("<script type=\"text/javascript\">(.*?)</script>", Pattern.DOTALL).matcher (html);
        while (script.find ())
            context.evaluateString (scope, script.group (1), "page", 1, null);
    }

    @AfterClass
    public static void exit ()
    {
        Context.exit ();
    }

    private static String js (String code)
    {
        // Context.toString converts the script's result as JavaScript's String conversion does, so
        // booleans come back as true or false.
        return Context.toString (context.evaluateString (scope, code, "test", 1, null));
    }

    /** What the element's validate property returns for the value, and what it showed. */
    private static String check (String element, String value)
    {
        // Both arguments go unescaped into single-quoted script literals, so they must hold no
        // quote or backslash.
        return js ("check ('" + element + "', '" + value + "')");
    }

    @Test
    public void eachValidatorWritesItsCheckAfterItsElement ()
    {
        assertTrue (html, html.contains ("<input type=\"text\" name=\"name\"><script type=\"text/javascript\">function ralnoroValidate_name (element) {"));
        assertTrue (html, html.contains ("clear (element); if ((function (value) { return /\\S/.test (value); }) (value)) return true;"
            + " report (\"Name, please\", element); return false; }"));
        assertTrue (html, html.contains ("function checkPrice (element)"));
        assertTrue (html, html.contains ("alert (\"The value must be a number no greater than 10.\")"));
        assertTrue (html, html.contains ("<input type=\"password\" name=\"own\"><script"));
        assertTrue (html, html.contains ("<textarea name=\"note\"></textarea><script"));
        assertTrue (html, html.contains ("function ralnoroValidate_note (element) { return true && ralnoroValidate_note_1 (element) && ralnoroValidate_note_2 (element); }"));
        // The function's own name shows that the page attached checkPrice itself as the validate
        // property of price.
        assertEquals ("checkPrice", js ("elements.price.validate.name"));
    }

    @Test
    public void requiredNumericAndIntegerChecks ()
    {
        // Blanks alone fail the /\S/ test. clear runs before report, and a pass still shows the
        // clear.
        assertEquals ("false clear:name|name:Name, please", check ("name", "  "));
        assertEquals ("true clear:name", check ("name", "Ann"));
        assertEquals ("false alert:The value must be a number.", check ("price", "12a"));
        // A sign and an exponent are accepted, and an empty price passes, so this check does not
        // require a value.
        assertEquals ("true ", check ("price", "-12.5e2"));
        assertEquals ("true ", check ("price", ""));
        // count reports against its element rather than by alert; a sign is allowed but a fraction
        // is not.
        assertEquals ("false count:The value must be a whole number.", check ("count", "1.5"));
        assertEquals ("true ", check ("count", "+42"));
    }

    @Test
    public void lengthAndValueBounds ()
    {
        assertEquals ("false alert:The value must be at most 3 characters long.", check ("code", "abcd"));
        assertEquals ("true ", check ("code", "abc"));
        assertEquals ("false alert:The value must be a number no greater than 10.", check ("most", "10.5"));
        assertEquals ("true ", check ("most", "10"));
        assertEquals ("false alert:The value must be a number no less than -5.", check ("least", "-6"));
        // A value that is not a number fails with the bound's message, not with the not-a-number
        // one.
        assertEquals ("false alert:The value must be a number no less than -5.", check ("least", "x"));
        assertEquals ("true ", check ("least", "-5"));
    }

    @Test
    public void colourAndDateChecks ()
    {
        assertEquals ("false alert:The value must be a hex colour such as #bcc000.", check ("colour", "#12345g"));
        // Each pass gives "true ", so the joined text has runs of spaces that the replace and trim
        // fold into single ones.
        assertEquals ("true true true", js ("[check ('colour', '#A0b1C2'), check ('colour', '#fff'), check ('colour', 'colorbcc000')].join (' ').replace (/ +/g, ' ').trim ()"));
        // own accepts only the colorXXXXXX form, in either case, and rejects the #-form.
        assertEquals ("false alert:The value must be a colour such as colorbcc000.", check ("own", "#bcc000"));
        assertEquals ("true ", check ("own", "colorBCC000"));
        String wrong = "false alert:The value must be a date in the form dd.MM.yyyy 'at' HH:mm.";
        // April has 30 days, 2021 has no 29 February and hour 24 does not exist, so these fail, as
        // does a / separator; 2024 is a leap year, so its 29 February passes.
        assertEquals (wrong, check ("born", "31.04.2020 at 10:00"));
        assertEquals (wrong, check ("born", "29.02.2021 at 10:00"));
        assertEquals (wrong, check ("born", "01.01.2020 at 24:00"));
        assertEquals (wrong, check ("born", "01/01/2020 at 10:00"));
        assertEquals ("true ", check ("born", "29.02.2024 at 23:59"));
    }

    @Test
    public void compositesStopAtTheirFirstFailingMember ()
    {
        // Each failing value is chosen to fail one member only, so the message shows which member
        // stopped the chain.
        assertEquals ("false alert:Note, please", check ("note", ""));
        assertEquals ("false alert:The value must be at most 4 characters long.", check ("note", "abcde"));
        assertEquals ("false alert:The value must be a number.", check ("age", "abc"));
        assertEquals ("false alert:The value must be a number no less than 1.", check ("age", "0"));
        assertEquals ("false alert:The value must be a number no greater than 120.", check ("age", "121"));
        assertEquals ("true ", check ("age", "120"));
        // a value form takes the validators nested in it as further members
        assertEquals ("false alert:The value must be a whole number.", check ("floor", "2.5"));
        assertEquals ("false alert:The value must be a number no less than 0.", check ("floor", "-1"));
        assertEquals ("false alert:The value must be a number no greater than 99.", check ("ceiling", "100"));
    }

    @Test
    public void theFormIsNotSentWithAFailingField ()
    {
        assertTrue (html, html.contains ("<form action=\"save.jsp\" onsubmit=\"if (!ralnoroValidateForm (this)) return false;\">"));
        // form holds every element looked up so far, emptied, with name and note given values that
        // their required checks accept.
        String form = "var form = { elements: [] }; for (var n in elements) { elements[n].value = ''; form.elements.push (elements[n]); }"
            + " elements.name.value = 'Ann'; elements.note.value = 'ok';";
        js (form);
        assertEquals ("true", js ("ralnoroValidateForm (form)"));
        // age fails at 130; the form check returns false and leaves the value as typed.
        assertEquals ("false 130", js ("elements.age.value = '130'; shown = []; ralnoroValidateForm (form) + ' ' + elements.age.value"));
        // shown was emptied before the call, so it holds exactly what the form check showed: the
        // name field's clear and the age bound, with nothing from the other fields.
        assertEquals ("clear:name|alert:The value must be a number no greater than 120.", js ("shown.join ('|')"));
    }
}
