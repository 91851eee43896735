// Stand-in for the outside framework's table view composite: a table and its parts kept under keys, written one after another.
package com.ralnoro.servlet.tbeans.tableview.html;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import javax.servlet.jsp.JspWriter;
import javax.swing.table.TableModel;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderInterface;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.CompositeComponentInterface;

public class TableViewComposite extends BaseTransformation implements CompositeComponentInterface, HttpActionProviderInterface
{
    /** The parts in the order they are written. */
    private static final String[] LAYOUT = {"TABLEVIEW_TITLE", "TABLEVIEW_MENUBAR", "TABLEVIEW_TABLEDATA",
                                            "TABLEVIEW_ROW_NAVIGATIONBAR", "TABLEVIEW_COLUMN_NAVIGATIONBAR", "TABLEVIEW_FOOTER"};

    private final HashMap components = new HashMap ();
    private TableModel model;
    private String template;
    private File templateFile;
    private String templateFileName;
    private HashMap templateDictionary;
    private String templateLocation;
    private HttpActionProvider actionProvider;

    public TableViewComposite ()
    {
        components.put ("TABLEVIEW_TABLEDATA", new TableView ());
    }

    /** The model of the composite's table. */
    public void setModel (TableModel model)
    {
        this.model = model;
        setComponent ("TABLEVIEW_TABLEDATA", getComponent ("TABLEVIEW_TABLEDATA"));
    }

    /** A table given under TABLEVIEW_TABLEDATA takes the composite's model, when one is set. */
    public void setComponent (String key, Object component)
    {
        components.put (key, component);
        if ("TABLEVIEW_TABLEDATA".equals (key) && model != null && component instanceof TableView)
            ((TableView) component).setModel (model);
    }

    public Object getComponent (String key)
    {
        return components.get (key);
    }

    public void setTemplate (String template)
    {
        this.template = template;
    }

    public void setTemplate (File template)
    {
        templateFile = template;
    }

    public void setTemplateFileName (String fileName)
    {
        templateFileName = fileName;
    }

    public void setTemplateDictionary (HashMap dictionary)
    {
        templateDictionary = dictionary;
    }

    public void setTemplateLocation (String location)
    {
        templateLocation = location;
    }

    public void setActionProvider (HttpActionProvider provider)
    {
        actionProvider = provider;
    }

    /** Writes each part that is set, in a <div> of its own, in the order of LAYOUT. */
    public void write (JspWriter out) throws IOException
    {
        for (int i = 0; i < LAYOUT.length; i++)
        {
            Object part = components.get (LAYOUT[i]);
            if (part instanceof BaseTransformation)
            {
                out.print ("<div>");
                ((BaseTransformation) part).write (out);
                out.print ("</div>");
            }
        }
    }
}
