// Stand-in for the outside framework's composite component base: parts kept under keys and written by a layout template ({KEY} placeholders) or one after another.
package com.ralnoro.servlet.tbeans;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;

import javax.servlet.jsp.JspWriter;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderInterface;

public abstract class BaseCompositeComponent extends BaseTransformation implements CompositeComponentInterface, HttpActionProviderInterface
{
    /** The keys of the parts, in the order the plain layout writes them. */
    private final String[] keys;
    private final HashMap components = new HashMap ();
    /** The template text or File; the last one given (text, file name or File) is used. */
    private Object template;
    private String templateFileName;
    private HashMap templateDictionary;
    private String templateLocation;
    private HttpActionProvider actionProvider;

    protected BaseCompositeComponent (String[] keys)
    {
        this.keys = keys;
    }

    public void setComponent (String key, Object component)
    {
        components.put (key, component);
    }

    public Object getComponent (String key)
    {
        return components.get (key);
    }

    public void setTemplate (String template)
    {
        this.template = template;
        templateFileName = null;
    }

    public void setTemplate (File template)
    {
        this.template = template;
        templateFileName = null;
    }

    /** A file under the template location, or the name of one in the template dictionary. */
    public void setTemplateFileName (String fileName)
    {
        templateFileName = fileName;
        template = null;
    }

    /** Template names to file names: a template file name found here stands for its value. */
    public void setTemplateDictionary (HashMap dictionary)
    {
        templateDictionary = dictionary;
    }

    /** The folder of the template files. */
    public void setTemplateLocation (String location)
    {
        templateLocation = location;
    }

    public void setActionProvider (HttpActionProvider provider)
    {
        actionProvider = provider;
    }

    public HttpActionProvider getActionProvider ()
    {
        return actionProvider;
    }

    /** Readies the parts before they are written; the composite's provider is handed on before this. */
    protected void prepare ()
    {
    }

    private String layout () throws IOException
    {
        Object source = template;
        if (templateFileName != null)
        {
            Object name = templateDictionary != null && templateDictionary.containsKey (templateFileName)
                ? templateDictionary.get (templateFileName) : templateFileName;
            source = new File (templateLocation, String.valueOf (name));
        }
        if (source instanceof File)
            return new String (Files.readAllBytes (((File) source).toPath ()), StandardCharsets.UTF_8);
        if (source != null)
            return (String) source;
        StringBuilder plain = new StringBuilder ();
        for (int i = 0; i < keys.length; i++)
            if (components.get (keys[i]) != null)
                plain.append ("<div>{").append (keys[i]).append ("}</div>");
        return plain.toString ();
    }

    /** Writes the layout, each {KEY} of a part replaced by the part's HTML (nothing for a part not given). */
    public void write (JspWriter out) throws IOException
    {
        for (int i = 0; actionProvider != null && i < keys.length; i++)
            if (components.get (keys[i]) instanceof HttpActionProviderInterface)
                ((HttpActionProviderInterface) components.get (keys[i])).setActionProvider (actionProvider);
        prepare ();
        String layout = layout ();
        int from = 0;
        for (int open; (open = layout.indexOf ('{', from)) >= 0;)
        {
            int close = layout.indexOf ('}', open);
            String key = close < 0 ? null : layout.substring (open + 1, close);
            if (!Arrays.asList (keys).contains (key))
            {
                out.print (layout.substring (from, open + 1));
                from = open + 1;
                continue;
            }
            out.print (layout.substring (from, open));
            Object part = components.get (key);
            if (part instanceof BaseTransformation)
                ((BaseTransformation) part).write (out);
            from = close + 1;
        }
        out.print (layout.substring (from));
    }
}
