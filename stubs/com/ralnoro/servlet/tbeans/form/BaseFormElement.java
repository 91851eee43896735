// Stand-in for the outside framework's form element root: an element the form submits under its name, enabled or not, with the entry rules and the script its lists share.
package com.ralnoro.servlet.tbeans.form;

import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.ListModel;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.models.Item;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;

public abstract class BaseFormElement extends BaseTransformation
{
    private static final AtomicInteger made = new AtomicInteger ();
    private String name;
    private boolean enabled = true;

    public void setName (String name)
    {
        this.name = name;
    }

    /** The name set, else one made up for this element. */
    public String getName ()
    {
        if (name == null)
            name = "element" + made.incrementAndGet ();
        return name;
    }

    public void setEnabled (boolean enabled)
    {
        this.enabled = enabled;
    }

    public boolean isEnabled ()
    {
        return enabled;
    }

    /** An input of the type with this element's name, state and value, then the further attributes. */
    protected String input (String type, String value, String more)
    {
        return "<input" + attribute ("type", type) + attribute ("name", getName ()) + attribute ("value", value)
            + more + (enabled ? "" : " disabled") + ">";
    }

    /** ' name' when on, else "". */
    protected static String flag (String name, boolean on)
    {
        return on ? " " + name : "";
    }

    /** ' autocomplete="on|off"', or "" when unset. */
    protected static String autoComplete (Boolean on)
    {
        return on == null ? "" : attribute ("autocomplete", on.booleanValue () ? "on" : "off");
    }

    /** The value an entry of a list submits: an item's or node's value, else the entry as text. */
    protected static String valueOf (Object entry)
    {
        if (entry instanceof Item)
            return ((Item) entry).getValue ();
        if (entry instanceof JavaScriptNode)
            return ((JavaScriptNode) entry).getValue ();
        return String.valueOf (entry);
    }

    /** Whether the entry is the one selected: the same object, or its value or text equals the selected one's text. */
    protected static boolean matches (Object entry, Object selected)
    {
        String text = String.valueOf (selected);
        return entry == selected || text.equals (valueOf (entry)) || text.equals (String.valueOf (entry));
    }

    /** The index of the first entry of the model that matches selected, else -1. */
    protected static int indexOf (ListModel model, Object selected)
    {
        for (int i = 0; selected != null && model != null && i < model.getSize (); i++)
            if (matches (model.getElementAt (i), selected))
                return i;
        return -1;
    }

    /** The text of the description at index, else the entry's own text. */
    protected static String description (ListModel descriptions, int index, Object entry)
    {
        return String.valueOf (descriptions != null && index < descriptions.getSize () ? descriptions.getElementAt (index) : entry);
    }

    /** ' title="description"' when the description differs from the entry's text, else "". */
    protected static String title (ListModel descriptions, int index, Object entry)
    {
        String text = description (descriptions, index, entry);
        return text.equals (String.valueOf (entry)) ? "" : attribute ("title", text);
    }

    /** The event handler attributes of an item entry; "" for other entries. */
    protected static String handlers (Object entry)
    {
        return entry instanceof Item ? ((Item) entry).getHandlerAttributes () : "";
    }

    /** An entry of a scripted list: its image under the image location (when it has one), then its text unless images only. */
    protected static String content (Object entry, String imageLocation, boolean imagesOnly)
    {
        String image = entry instanceof JavaScriptNode ? ((JavaScriptNode) entry).getImage () : null;
        if (image == null)
            return encode (String.valueOf (entry));
        return "<img" + attribute ("src", inFolder (imageLocation, image)) + attribute ("alt", String.valueOf (entry)) + ">"
            + (imagesOnly ? "" : " " + encode (String.valueOf (entry)));
    }

    /** Hidden inputs under this element's name, one a value. */
    protected String hiddenValues (Iterable<String> values)
    {
        StringBuilder sb = new StringBuilder ("<span class=\"values\">");
        for (String value : values)
            sb.append (input ("hidden", value, ""));
        return sb.append ("</span>").toString ();
    }

    /**
     * The script the scripted lists share, in a guard so that a page holding several defines it once. A list
     * is an element carrying data-name (the submitted name) and its options as data- attributes; the
     * selected values go into hidden inputs in its ".values" element. Hooks get (name, value, selecting);
     * a pre-select hook or onValidateSelection (name, values) returning false undoes the choice.
     */
    protected static final String LIST_SCRIPT = "<script type=\"text/javascript\">window.ralnoroList = window.ralnoroList || {\n"
        + " box: function (e) { while (!e.getAttribute (\"data-name\")) e = e.parentNode; return e; },\n"
        + " call: function (box, hook, value, on) { var f = box.getAttribute (\"data-\" + hook);"
        + " return !f || window[f] (box.getAttribute (\"data-name\"), value, on) !== false; },\n"
        + " valid: function (box, values) { return box.getAttribute (\"data-validate\") != \"true\""
        + " || typeof onValidateSelection != \"function\" || onValidateSelection (box.getAttribute (\"data-name\"), values) !== false; },\n"
        + " values: function (rows) { var v = []; for (var i = 0; i < rows.length; i++) v.push (rows[i].getAttribute (\"data-value\")); return v; },\n"
        + " sync: function (box, values) { var h = box.querySelector (\".values\"); h.innerHTML = \"\";"
        + " for (var i = 0; i < values.length; i++) { var n = document.createElement (\"input\"); n.type = \"hidden\";"
        + " n.name = box.getAttribute (\"data-name\"); n.value = values[i]; h.appendChild (n); } },\n"
        + " pick: function (row) { var box = this.box (row), value = row.getAttribute (\"data-value\"), on = !/\\bselected\\b/.test (row.className);"
        + " var rows = [].slice.call (box.querySelectorAll (\".row.selected\")), max = +box.getAttribute (\"data-max\");"
        + " if (on && box.getAttribute (\"data-multiple\") != \"true\") rows = [];"
        + " if (on && max > 0 && rows.length >= max) { alert (box.getAttribute (\"data-message\")); return; }"
        + " if (on) rows.push (row); else rows.splice (rows.indexOf (row), 1);"
        + " if (!this.call (box, \"pre\", value, on) || !this.valid (box, this.values (rows))) return;"
        + " var all = box.querySelectorAll (\".row\"); for (var i = 0; i < all.length; i++) all[i].className = rows.indexOf (all[i]) < 0 ? \"row\" : \"row selected\";"
        + " this.sync (box, this.values (box.querySelectorAll (\".row.selected\"))); this.call (box, \"post\", value, on); return row; },\n"
        + " move: function (button, step) { var box = this.box (button), rows = [].slice.call (box.querySelectorAll (\".row.selected\"));"
        + " if (step > 0) rows.reverse ();"
        + " for (var i = 0; i < rows.length; i++) { var r = rows[i], next = step < 0 ? r.previousElementSibling : r.nextElementSibling;"
        + " if (next && !/\\bselected\\b/.test (next.className)) r.parentNode.insertBefore (r, step < 0 ? next : next.nextElementSibling); }"
        + " this.sync (box, this.values (box.querySelectorAll (\".row.selected\"))); },\n"
        + " check: function (input) { var box = this.box (input), on = input.checked, checked = [];"
        + " var all = box.querySelectorAll (\"input\"), single = input.type == \"radio\" || box.getAttribute (\"data-multiple\") != \"true\";"
        + " for (var i = 0; i < all.length; i++) if (all[i] == input ? on : all[i].checked && !single) checked.push (all[i].value);"
        + " if (!this.call (box, \"pre\", input.value, on) || !this.valid (box, checked)) return false;"
        + " for (var i = 0; single && on && i < all.length; i++) if (all[i] != input) all[i].checked = false;"
        + " this.call (box, \"post\", input.value, on); return true; },\n"
        + " drag: function (event, row) { if (!row.querySelector (\"input\").checked) return false; this.dragged = row;"
        + " event.dataTransfer.setData (\"text\", row.getAttribute (\"data-value\")); return true; },\n"
        + " drop: function (event, row) { var d = this.dragged; event.preventDefault (); this.dragged = null;"
        + " if (!d || d == row || d.parentNode != row.parentNode) return;"
        + " row.parentNode.insertBefore (d, d.compareDocumentPosition (row) & 4 ? row.nextElementSibling : row); },\n"
        + " open: function (button) { var list = this.box (button).querySelector (\".list\"); list.style.display = list.style.display == \"none\" ? \"\" : \"none\"; },\n"
        + " choose: function (row) { var box = this.box (row), value = row.getAttribute (\"data-value\");"
        + " if (!this.valid (box, [value])) return;"
        + " var all = box.querySelectorAll (\".row\"); for (var i = 0; i < all.length; i++) all[i].className = all[i] == row ? \"row selected\" : \"row\";"
        + " box.querySelector (\".text\").value = row.getAttribute (\"data-text\"); this.sync (box, [value]);"
        + " box.querySelector (\".list\").style.display = \"none\"; },\n"
        + " type: function (input) { this.sync (this.box (input), [input.value]); },\n"
        + " shift: function (button, forward) { var box = this.box (button), lists = box.querySelectorAll (\"select\");"
        + " var from = lists[forward ? 0 : 1], to = lists[forward ? 1 : 0];"
        + " for (var i = 0; i < from.options.length;) if (from.options[i].selected) to.appendChild (from.options[i]); else i++;"
        + " this.sync (box, [].map.call (lists[1].options, function (o) { return o.value; })); }\n"
        + "};</script>";
}
