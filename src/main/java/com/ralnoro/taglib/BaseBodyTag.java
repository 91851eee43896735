package com.ralnoro.taglib;

import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Base of the body tags that wrap a bean: the bean is taken from ref, preset by the subclass or
 * created from the wrapped class name, kept under id in its scope, and given the tag's attributes.
 */
public abstract class BaseBodyTag extends BodyTagSupport
{
    /**
     * One holder per handler; it carries the state that must be cleared whenever the container
     * reuses the handler.
     */
    private final WrappedBean bean = new WrappedBean ();

    protected BaseBodyTag ()
    {
        // A new handler starts from the attribute defaults: instantiate and render on, page scope,
        // no ref, class name or id.
        initialize (true);
    }

    /**
     * Clears the per-use state of a pooled handler before its next use, the class name included:
     * the page sets it again, or the subclass picks its default.
     */
    public void setPageContext (PageContext pageContext)
    {
        super.setPageContext (pageContext);
        initialize (false);
        bean.className = null;
        // An empty-bodied use gets no setBodyContent call, so without this getBodyStrings would
        // read the body of the handler's previous use.
        bodyContent = null;
    }

    /**
     * Per-use state is always cleared; with includeAttributes the attributes and id also go back
     * to their defaults, as on construction and release.
     */
    protected void initialize (boolean includeAttributes)
    {
        bean.initialize (includeAttributes);
        if (includeAttributes)
            id = null;
    }

    /** Pushes the attributes into the wrapped bean; subclasses call this first. */
    protected void applyAttributes () throws JspException
    {
    }

    /**
     * True only after doStartTag has prepared, configured and kept the bean for this use, so
     * doEndTag work can be skipped when the start failed.
     */
    protected boolean getApplyAttributes ()
    {
        return bean.applied;
    }

    public int doStartTag () throws JspException
    {
        // prepare must run before applyAttributes so subclasses configure an existing bean; keep
        // runs again because applyAttributes may replace it.
        bean.prepare (pageContext, getId ());
        applyAttributes ();
        bean.keep (pageContext, getId ());
        // Set only after every step succeeded; doEndTag clears it again.
        bean.applied = true;
        bean.handOver (getParent ());
        // Buffered so that getBodyStrings can read the body when the tag ends.
        return EVAL_BODY_BUFFERED;
    }

    public int doAfterBody () throws JspException
    {
        return SKIP_BODY;
    }

    public int doEndTag () throws JspException
    {
        // Attribute values stay for a reused handler; only the bean and the per-use state are
        // cleared.
        initialize (false);
        return EVAL_PAGE;
    }

    public void release ()
    {
        initialize (true);
        super.release ();
    }

    /** Writes the wrapped bean when render is on and no composite parent writes it. */
    protected void writeWrappedObject () throws JspException
    {
        bean.write (pageContext);
    }

    public Object getWrappedObject ()
    {
        return bean.object;
    }

    /** The current bean; nothing is created or prepared, whatever the flag. */
    public Object getWrappedObject (boolean prepare)
    {
        return bean.object;
    }

    public void setWrappedObject (Object object)
    {
        bean.object = object;
    }

    public String getWrappedClassName ()
    {
        return bean.className;
    }

    public void setWrappedClassName (String className)
    {
        bean.className = className;
    }

    public void setInstantiate (boolean instantiate)
    {
        bean.instantiate = instantiate;
    }

    public boolean getRender ()
    {
        return bean.render;
    }

    public void setRender (boolean render)
    {
        bean.render = render;
    }

    public String getRef ()
    {
        return bean.ref;
    }

    public void setRef (String ref)
    {
        bean.ref = ref;
    }

    /** page, request, session or application. */
    public void setScope (String scope)
    {
        // The match ignores case; null or any other name gives page scope.
        bean.scope = WrappedBean.scopeOf (scope);
    }

    public int getTagScope ()
    {
        return bean.scope;
    }

    public void removeFromScope ()
    {
        // Without an id nothing was kept, so nothing is removed.
        if (getId () != null)
            pageContext.removeAttribute (getId (), bean.scope);
    }

    public void setCompositeComponentKey (String key)
    {
        bean.compositeKey = key;
    }

    protected Object searchContext (String name)
    {
        return pageContext.findAttribute (name);
    }

    protected void validate (Object found, String name)
    {
        WrappedBean.validate (found, name);
    }

    /** The body's non-blank lines, trimmed; null when the tag has no body. */
    protected Enumeration getBodyStrings ()
    {
        if (getBodyContent () == null)
            return null;
        Vector lines = new Vector ();
        // With both characters as delimiters, CRLF, LF and CR all end a line, and empty lines
        // yield no token.
        StringTokenizer tokens = new StringTokenizer (getBodyContent ().getString (), "\r\n");
        while (tokens.hasMoreTokens ())
        {
            String line = tokens.nextToken ().trim ();
            if (line.length () > 0)
                lines.addElement (line);
        }
        return lines.elements ();
    }

    protected Locale getLocale ()
    {
        return pageContext.getRequest ().getLocale ();
    }
}
