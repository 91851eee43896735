/*
 * Checks the editable table view. Edit, commit, insert and delete commands arrive as request
 * parameters and change a model that persists across requests, and a row dump is printed to show
 * that model. Editors are also checked for a column or a range, along with choice lists, an image
 * column and a bad editor class. Tests that change data begin with reset=1 so the model starts
 * from known rows, and their requests must run in order.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ralnoro.taglib.JspPages;

public class EditTest
{
    /**
     * This is the Save button written into the row that is being edited.
     */
    private static final String SAVE = "<button type=\"submit\" name=\"editCommand\" value=\"commit\">Save</button>";

    @Test
    public void aRowIsEditedAndItsValueWrittenBackIntoTheSessionKeptModel () throws Exception
    {
        String html = JspPages.get ("edit/edit.jsp?reset=1");
        // the form tag inside the table view configures the form the table writes itself in
        // the form and the links keep the request's other parameters
        assertTrue (html, html.matches ("(?s).*<form id=\"ralnoroEditForm\\d+\" action=\"edit.jsp\" method=\"post\">"
                                        + "<input type=\"hidden\" name=\"reset\" value=\"1\"><table.*"));
        // editRow is a zero-based model index, so row 1 is Bob.
        assertTrue (html, html.contains ("<tr><td><a href=\"?reset=1&amp;editCommand=edit&amp;editRow=1\">Edit</a>"
                                         + " <a href=\"?reset=1&amp;editCommand=delete&amp;editRow=1\">Delete</a></td><td>Bob</td><td>41</td></tr>"));
        html = JspPages.get ("edit/edit.jsp?editCommand=edit&editRow=1");
        // only the named column takes an editor
        String editing = "<tr><td><input type=\"hidden\" name=\"editRow\" value=\"1\">" + SAVE;
        // Editor inputs are named editCell_<row>_<column>.
        assertTrue (html, html.contains ("<td><input type=\"text\" name=\"editCell_1_0\" value=\"Bob\"></td><td>41</td></tr>"));
        assertTrue (html, html.contains (editing));
        // the table lives in the session: the row is still in editing on the next request
        assertTrue (html, JspPages.get ("edit/edit.jsp").contains (editing));
        // The value arrives URL-encoded as "Rob <3". It is stored raw in the model but escaped in
        // the cell, and after the commit no editor remains.
        html = JspPages.get ("edit/edit.jsp?editCommand=commit&editRow=1&editCell_1_0=Rob+%3C3");
        assertTrue (html, html.contains ("<td>Rob &lt;3</td><td>41</td></tr>"));
        assertTrue (html, html.contains ("model: [[Ann, 30], [Rob <3, 41]]"));
        assertFalse (html, html.contains ("name=\"editCell_1_0\""));
    }

    @Test
    public void rowsAreInsertedFromTheEditRowAndDeleted () throws Exception
    {
        String html = JspPages.get ("edit/edit.jsp?reset=1");
        // The insert row has an editor only for the named column. Its input is called
        // editCell_new_0 and has no value.
        assertTrue (html, html.contains ("<tr><td><button type=\"submit\" name=\"editCommand\" value=\"insert\">Insert</button></td>"
                                         + "<td><input type=\"text\" name=\"editCell_new_0\"></td><td></td></tr></tbody>"));
        html = JspPages.get ("edit/edit.jsp?mode=EXTEND&editCommand=insert&editCell_new_0=Cid");
        // EXTEND appends the row at the end, and the column that was not given holds null.
        assertTrue (html, html.contains ("model: [[Ann, 30], [Bob, 41], [Cid, null]]"));
        // REPLACE puts the new row in the place of the row in editing
        JspPages.get ("edit/edit.jsp?editCommand=edit&editRow=1");
        html = JspPages.get ("edit/edit.jsp?mode=REPLACE&editCommand=insert&editCell_new_0=Dan");
        assertTrue (html, html.contains ("model: [[Ann, 30], [Dan, null], [Bob, 41], [Cid, null]]"));
        // Two editRow values delete Ann and Cid in one request. Their indexes refer to the model
        // before the delete.
        html = JspPages.get ("edit/edit.jsp?editCommand=delete&editRow=0&editRow=3");
        assertTrue (html, html.contains ("model: [[Dan, null], [Bob, 41]]"));
        // A null value is shown as an empty cell.
        assertTrue (html, html.contains ("<td>Dan</td><td></td></tr>"));
    }

    @Test
    public void cellEditorsWriteTheirInputsForAColumnOrARange () throws Exception
    {
        String html = JspPages.get ("edit/editors.jsp?editCommand=edit&editRow=0");
        assertTrue (html, html.matches ("(?s).*<form id=\"ralnoroEditForm\\d+\"><table.*"));
        // Each column has its own editor. The text editor carries size and a background colour,
        // and the textarea escapes its content. A hidden false input comes before the checkbox so
        // that an unchecked box still sends false. Only row 0 is in editing.
        assertTrue (html, html.contains ("<td bgcolor=\"#ffffcc\"><input type=\"text\" name=\"editCell_0_0\" value=\"Pen\" size=\"10\"></td>"
            + "<td><textarea name=\"editCell_0_1\" rows=\"2\" cols=\"20\">blue &amp; red</textarea></td>"
            + "<td><input type=\"hidden\" name=\"editCell_0_2\" value=\"false\"><input type=\"checkbox\" name=\"editCell_0_2\" value=\"true\" checked></td>"
            + "<td><input type=\"number\" name=\"editCell_0_3\" value=\"7\"></td></tr>"));
        // Rows not in editing show plain values, and null appears as an empty cell.
        assertTrue (html, html.contains ("<td>Cup</td><td></td><td>false</td><td>2</td></tr>"));
        html = JspPages.get ("edit/editors.jsp?editCommand=commit&editRow=0&editCell_0_0=Ink&editCell_0_1=red"
                             + "&editCell_0_2=false&editCell_0_3=8");
        assertTrue (html, html.contains ("model: [[Ink, red, false, 8], [Cup, null, false, 2]]"));
    }

    @Test
    public void choiceListAndRadioEditorsSelectTheCellsValue () throws Exception
    {
        // without column names every column takes an editor
        String html = JspPages.get ("edit/lists.jsp?editCommand=edit&editRow=0");
        // The choice editor is a select, and the list editor is a select with size 2. The radio
        // editor writes labelled buttons separated by a space, and each editor marks the cell's
        // current value.
        assertTrue (html, html.contains ("<td><select name=\"editCell_0_0\"><option value=\"S\">S</option>"
            + "<option value=\"M\" selected>M</option></select></td>"
            + "<td><select name=\"editCell_0_1\" size=\"2\"><option value=\"red\">red</option>"
            + "<option value=\"blue\" selected>blue</option></select></td>"
            + "<td><label><input type=\"radio\" name=\"editCell_0_2\" value=\"round\" checked> round</label>"
            + " <label><input type=\"radio\" name=\"editCell_0_2\" value=\"vee\"> vee</label></td></tr>"));
        html = JspPages.get ("edit/lists.jsp?editCommand=commit&editRow=0&editCell_0_0=S&editCell_0_1=red&editCell_0_2=vee");
        assertTrue (html, html.contains ("model: [[S, red, vee]]"));
    }

    @Test
    public void anImageColumnShowsEachValueAsAnImage () throws Exception
    {
        String html = JspPages.get ("edit/image.jsp");
        // The image cell shares the text cell's link and holds an img with alt text and a height.
        assertTrue (html, html.contains ("<td><a href=\"fish.jsp?row=0\">Cod</a></td><td><a href=\"fish.jsp?row=0\"><img src=\"cod.png\" alt=\"Picture\" height=\"20\"></a></td>"));
        // A row without an image value gets an empty cell.
        assertTrue (html, html.contains ("Eel</a></td><td></td></tr>"));
    }

    @Test
    public void anEditorClassWithoutTheInterfaceGetsTheBundlesMessage () throws Exception
    {
        String html = JspPages.get ("edit/badeditor.jsp");
        assertTrue (html, html.contains ("The class named by className does not implement TableCellContentsEditor directly."));
    }
}
