/*
 * Renders form pages and checks the markup for forms, inputs, images and check boxes, along with
 * the choice of validation script. It also checks that unset flags and empty sizes add nothing.
 * Most checks are substring matches on exact attribute order, so changing the order in which
 * attributes are written breaks them.
 */
package com.ralnoro.taglib.servlet.tbeans.form;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralnoro.taglib.JspPages;

public class FormTest
{
    @Test
    public void formHoldsItsElementsNamedByTheirIds () throws Exception
    {
        String html = JspPages.get ("form/form.jsp");
        // Every event attribute is written in a fixed order after the plain attributes.
        assertTrue (html, html.contains ("<form action=\"save.jsp\" method=\"post\" enctype=\"multipart/form-data\" target=\"_self\" autocomplete=\"off\""
            + " onblur=\"b()\" onfocus=\"f()\" onkeydown=\"kd()\" onkeypress=\"kp()\" onkeyup=\"ku()\" onload=\"l()\" onmousedown=\"md()\""
            + " onmouseup=\"mu()\" onreset=\"r()\" onunload=\"u()\" onclick=\"c()\" onmouseout=\"mo()\" onmouseover=\"mv()\">"));
        // The closing tag must end the page once whitespace is trimmed.
        assertTrue (html, html.trim ().endsWith ("</form>"));
        assertTrue (html, html.contains ("<input type=\"text\" name=\"user\" value=\"Ann\" size=\"20\" maxlength=\"30\" autocomplete=\"off\">"));
        assertTrue (html, html.contains ("<input type=\"password\" name=\"secret\" size=\"8\" maxlength=\"12\">"));
        // Values are escaped, so the ampersand here and the less-than sign in the textarea appear
        // as entities.
        assertTrue (html, html.contains ("<input type=\"hidden\" name=\"state\" value=\"3 &amp; 4\">"));
        assertTrue (html, html.contains ("<textarea name=\"note\" rows=\"3\" cols=\"40\" wrap=\"soft\">a &lt; b</textarea>"));
        assertTrue (html, html.contains ("<input type=\"submit\" name=\"go\" value=\"Send\" onclick=\"sent = true\">"));
        assertTrue (html, html.contains ("<input type=\"image\" name=\"pic\" src=\"go.png\" alt=\"Go\">"));
    }

    @Test
    public void validationIsSwitchedOnByOnSubmitOrAFunctionName () throws Exception
    {
        String html = JspPages.get ("form/validation.jsp");
        // With onsubmit set, validation runs first and a false result stops the submit, then the
        // page's own handler runs. The validation function is written after the form body.
        assertTrue (html, html.contains ("A[<form onsubmit=\"if (!ralnoroValidateForm (this)) return false; done ()\">a"
            + "<script type=\"text/javascript\">function ralnoroValidateForm (form) {"));
        // Naming a function puts it into the onsubmit check, and the closed brackets show no
        // validator script is written.
        assertTrue (html, html.contains ("B[<form onsubmit=\"if (!check (this)) return false;\">b</form>]"));
        // With neither set, the form gets no onsubmit at all.
        assertTrue (html, html.contains ("C[<form action=\"plain.jsp\">c</form>]"));
        // inside a table view the tag configures the table's own form, which the table writes
        assertTrue (html, html.contains ("D[<form action=\"table.jsp\" onsubmit=\"if (!checkTable (this)) return false;\"><table"));
        // Nothing the page marks as unseen may appear in the output.
        assertFalse (html, html.contains ("unseen"));
    }

    @Test
    public void imageLinksToItsURL () throws Exception
    {
        String html = JspPages.get ("form/image.jsp");
        // The URL's ampersand is escaped inside the href.
        assertTrue (html, html.contains ("[<a href=\"home.jsp?a=1&amp;b=2\" target=\"_top\"><img src=\"logo.png\" alt=\"Logo\""
            + " align=\"left\" height=\"40\" width=\"50%\" border=\"0\" hspace=\"2\" vspace=\"3\"></a>]"));
    }

    @Test
    public void checkBoxGroupChecksTheSelectedItems () throws Exception
    {
        String html = JspPages.get ("form/checkbox.jsp");
        // Every box shares the tag's name and each label wraps its input, with line breaks between
        // them.
        assertTrue (html, html.contains ("A[<label><input type=\"checkbox\" name=\"fruitBox\" value=\"apple\" checked> <b>Apple</b></label>"
            + "<br><label><input type=\"checkbox\" name=\"fruitBox\" value=\"pear\"> <b>Pear</b></label>"
            + "<br><label><input type=\"checkbox\" name=\"fruitBox\" value=\"plum\" checked> <b>Plum</b></label>]"));
        // body lines become items; the items selected by value win over the indexes
        assertTrue (html, html.contains ("B[<label>red <input type=\"checkbox\" name=\"colour\" value=\"red\" checked></label>"
            + " <label>green <input type=\"checkbox\" name=\"colour\" value=\"green\"></label>"
            + " <label>blue <input type=\"checkbox\" name=\"colour\" value=\"blue\" checked></label>]"));
        // Every box in C is disabled, and pear is still checked.
        assertTrue (html, html.contains ("C[<label><input type=\"checkbox\" name=\"likes\" value=\"apple\" disabled></label>"
            + "<br><label><input type=\"checkbox\" name=\"likes\" value=\"pear\" checked disabled></label>"));
    }

    @Test
    public void aModelThatTakesNoBodyItemsIsReported () throws Exception
    {
        String html = JspPages.get ("form/checkbox.jsp?fixed=1");
        // The report text must appear in the page.
        assertTrue (html, html.contains ("can take no items from the tag body"));
    }

    @Test
    public void unsetFlagsAndEmptySizesAreLeftAlone () throws Exception
    {
        String html = JspPages.get ("form/rules.jsp");
        // The generated name is matched only by its prefix.
        assertTrue (html, html.contains ("A[<input type=\"text\" name=\"element"));
        assertTrue (html, html.contains ("value=\"kept\" readonly disabled>]"));
        assertTrue (html, html.contains ("value=\"set\" readonly disabled>]"));
        assertTrue (html, html.contains ("C[<input type=\"text\" name=\"empty\">]"));
        // The unset values must not leave any exception text in the page.
        assertFalse (html, html.contains ("Exception"));
    }
}
