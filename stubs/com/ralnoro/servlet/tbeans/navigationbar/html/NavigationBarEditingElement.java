// Stand-in for the outside framework's editing element: insert, delete, update, commit and cancel buttons that send their command for the table's edit controller, with what the table's form holds while the table is in editing.
package com.ralnoro.servlet.tbeans.navigationbar.html;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBarElement;
import com.ralnoro.servlet.tbeans.tableview.HttpEditController;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.util.SimpleTemplate;

public class NavigationBarEditingElement extends BaseNavigationBarElement
{
    private static final String[] COMMANDS = {"insert", "delete", "update", "commit", "cancel"};
    private static final String[] LABELS = {"Insert", "Delete", "Update", "Commit", "Cancel"};

    private final boolean[] visible = {true, true, true, true, true};
    private SimpleTemplate urlTemplate;

    public void setInsertVisible (boolean insertVisible)
    {
        visible[0] = insertVisible;
    }

    public void setDeleteVisible (boolean deleteVisible)
    {
        visible[1] = deleteVisible;
    }

    public void setUpdateVisible (boolean updateVisible)
    {
        visible[2] = updateVisible;
    }

    public void setCommitVisible (boolean commitVisible)
    {
        visible[3] = commitVisible;
    }

    public void setCancelVisible (boolean cancelVisible)
    {
        visible[4] = cancelVisible;
    }

    /** With a template each button posts to its URL: {command} gives the command, {parameter} the request parameter. */
    public void setURLTemplate (SimpleTemplate template)
    {
        urlTemplate = template;
    }

    /**
     * Writes a form of buttons posted back to the page, each sending its command in the table's edit
     * controller's request parameter. While the table edits in a form of its own, the buttons submit
     * that form, so the rows in editing, their cells and the edit row's values go with the command.
     */
    public void write (JspWriter out) throws IOException
    {
        String parameter = HttpEditController.COMMAND_PARAMETER;
        String form = getModel () instanceof TableView ? ((TableView) getModel ()).getEditFormId () : null;
        out.print ("<form method=\"post\" action=\"\"" + attribute ("class", styleClass ("EditingElement")) + ">");
        for (int i = 0; i < COMMANDS.length; i++)
        {
            if (!visible[i])
                continue;
            Map values = new HashMap ();
            values.put ("command", COMMANDS[i]);
            values.put ("parameter", parameter);
            out.print ("<button type=\"submit\"" + attribute ("form", form) + attribute ("class", styleClass ("Button")) + attribute ("name", parameter)
                       + attribute ("value", COMMANDS[i])
                       + attribute ("formaction", urlTemplate == null ? null : urlTemplate.fill (values)) + ">" + LABELS[i] + "</button>");
        }
        out.print ("</form>");
    }
}
