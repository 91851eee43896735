package com.ralnoro.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.CompositeComponentInterface;

/**
 * The per-use state and the start rules that BaseTag and BaseBodyTag share: the wrapped bean,
 * where it comes from (ref, class name), where it is kept (id, scope) and its composite key.
 */
final class WrappedBean
{
    /**
     * object and the flags compositeKey and applied are per-use state; the other fields hold the
     * tag's attributes.
     */
    Object object;
    String className;
    boolean instantiate;
    boolean render;
    String ref;
    int scope;
    String compositeKey;
    boolean applied;

    /** Clears the per-use state; with includeAttributes also the attributes. */
    void initialize (boolean includeAttributes)
    {
        object = null;
        compositeKey = null;
        applied = false;
        if (includeAttributes)
        {
            className = null;
            instantiate = true;
            render = true;
            ref = null;
            scope = PageContext.PAGE_SCOPE;
        }
    }

    /** Takes the bean from ref, else creates it when none is preset, and keeps it under id. */
    void prepare (PageContext pageContext, String id) throws JspException
    {
        // ref wins over a preset bean and the class name; a ref that finds nothing throws an
        // IllegalArgumentException naming it.
        if (ref != null)
        {
            object = pageContext.findAttribute (ref);
            validate (object, ref);
        }
        else if (object == null && instantiate && className != null)
        {
            try
            {
                // The class needs a no-argument constructor; any failure, a missing class
                // included, becomes a JspException with the cause attached.
                object = Class.forName (className).getDeclaredConstructor ().newInstance ();
            } catch (Exception e)
            {
                throw new JspException ("Cannot create " + className + ": " + e, e);
            }
        }
        keep (pageContext, id);
    }

    /** Keeps the bean under id in its scope; run again once the attributes may have replaced it. */
    void keep (PageContext pageContext, String id)
    {
        // With no id or no bean nothing is stored, and an earlier value under id stays.
        if (id != null && object != null)
            pageContext.setAttribute (id, object, scope);
    }

    /** Hands the bean to the composite parent under the composite key, if one is set. */
    void handOver (Tag parent)
    {
        // Only a BaseBodyTag parent whose bean is a CompositeComponentInterface receives the bean.
        if (compositeKey != null && parent instanceof BaseBodyTag)
        {
            Object composite = ((BaseBodyTag) parent).getWrappedObject ();
            if (composite instanceof CompositeComponentInterface)
                ((CompositeComponentInterface) composite).setComponent (compositeKey, object);
        }
    }

    /** Writes the bean when render is on and no composite parent writes it. */
    void write (PageContext pageContext) throws JspException
    {
        // A composite key always stops writing here, whether or not a parent took the bean; the
        // bean must be a BaseTransformation.
        if (render && compositeKey == null && object != null)
        {
            try
            {
                ((BaseTransformation) object).write (pageContext.getOut ());
            } catch (IOException e)
            {
                throw new JspException (e.toString (), e);
            }
        }
    }

    static void validate (Object found, String name)
    {
        if (found == null)
            throw new IllegalArgumentException ("Nothing was found under the name \"" + name + "\".");
    }

    /**
     * Case is ignored; null or an unknown name gives page scope.
     */
    static int scopeOf (String scope)
    {
        if ("request".equalsIgnoreCase (scope))
            return PageContext.REQUEST_SCOPE;
        if ("session".equalsIgnoreCase (scope))
            return PageContext.SESSION_SCOPE;
        if ("application".equalsIgnoreCase (scope))
            return PageContext.APPLICATION_SCOPE;
        return PageContext.PAGE_SCOPE;
    }
}
