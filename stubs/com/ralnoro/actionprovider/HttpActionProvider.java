// Stand-in for the outside framework's action provider: an object a page puts into a scope and hands to components by name.
package com.ralnoro.actionprovider;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletRequest;

import com.ralnoro.servlet.tbeans.tableview.HttpEditController;

public class HttpActionProvider
{
    private ServletRequest request;
    private final List components = new ArrayList ();

    public HttpActionProvider ()
    {
    }

    /** A provider that reads its actions from request: the links its components wrote on the page before. */
    public HttpActionProvider (ServletRequest request)
    {
        this.request = request;
    }

    /** The request parameter that carries action to component; components are numbered c1, c2, ... as first met. */
    public String getParameterName (Object component, String action)
    {
        int index = components.indexOf (component);
        if (index < 0)
        {
            components.add (component);
            index = components.size () - 1;
        }
        return "c" + (index + 1) + "." + action;
    }

    /** The value the request gives action of component, or null. */
    public String getAction (Object component, String action)
    {
        return request == null ? null : request.getParameter (getParameterName (component, action));
    }

    /** A link back to the page with the request's parameters (getQuery), action of component set to value. */
    public String getActionURL (Object component, String action, String value)
    {
        String name = getParameterName (component, action);
        return getQuery (name) + encode (name) + '=' + encode (value);
    }

    /**
     * The request's parameters, each {name, value}, but for the one named leftOut and those of a table's
     * edit controller, so that a link or form written from the request does not send an edit command again.
     */
    public List getKeptParameters (String leftOut)
    {
        List kept = new ArrayList ();
        for (Enumeration names = request == null ? null : request.getParameterNames (); names != null && names.hasMoreElements ();)
        {
            String name = (String) names.nextElement ();
            String[] values = request.getParameterValues (name);
            for (int i = 0; !name.equals (leftOut) && !HttpEditController.isEditParameter (name) && i < values.length; i++)
                kept.add (new String[] {name, values[i]});
        }
        return kept;
    }

    /** "?" and the kept parameters (getKeptParameters), each name=value followed by "&". */
    public String getQuery (String leftOut)
    {
        StringBuilder query = new StringBuilder ("?");
        for (Iterator pairs = getKeptParameters (leftOut).iterator (); pairs.hasNext ();)
        {
            String[] pair = (String[]) pairs.next ();
            query.append (encode (pair[0])).append ('=').append (encode (pair[1])).append ('&');
        }
        return query.toString ();
    }

    private static String encode (String text)
    {
        try
        {
            return URLEncoder.encode (text, "UTF-8");
        } catch (UnsupportedEncodingException e)
        {
            throw new IllegalStateException (e);
        }
    }

    /** The request the provider reads its actions from, or null. */
    public ServletRequest getRequest ()
    {
        return request;
    }

    /** The actions offered for each model: lists of {menu, label, URL}. */
    private final Map actions = new HashMap ();

    /** Offers, for model (a table model, an OLAP data set...), the action label in menu; choosing it follows url. */
    public void addAction (Object model, String menu, String label, String url)
    {
        List offered = (List) actions.get (model);
        if (offered == null)
            actions.put (model, offered = new ArrayList ());
        offered.add (new String[] {menu, label, url});
    }

    /** The actions offered for model, in the order given: each {menu, label, URL}. */
    public List getActions (Object model)
    {
        List offered = (List) actions.get (model);
        return offered == null ? new ArrayList () : offered;
    }
}
