package com.ralnoro.taglib;

import java.util.Locale;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.tagext.TagSupport;

import com.ralnoro.framework.themes.client.Theme;
import com.ralnoro.services.information.metadata.prompt.PersistenceFactoryWithServices;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository2;
import com.ralnoro.util.log.log4j.Log4JFactory2;

/**
 * Base of the tags that write parts of the request's theme: it finds the theme, the request's
 * locale and a logger for the tag.
 */
public abstract class BaseThemedTag extends TagSupport
{
    private static final long serialVersionUID = 1L;

    /** Built on first use and kept until release. */
    private CommonLoggerInterface logger;

    /** The Theme on the request, or null when there is none. */
    protected Theme getTheme ()
    {
        // An attribute of any other type counts as no theme rather than failing the cast.
        Object theme = pageContext.getRequest ().getAttribute ("sas.framework.themeobject");
        return theme instanceof Theme ? (Theme) theme : null;
    }

    /** The tag's logger: from the session context's logger factory when there is one, else Log4j. */
    protected CommonLoggerInterface getLogger ()
    {
        if (logger == null)
        {
            HttpSession session = pageContext.getSession ();
            // getSession gives null for a page without a session; then, as when the session has no
            // context, Log4j is used.
            SessionContextInterface sc = session == null ? null
                : (SessionContextInterface) session.getAttribute ("com.ralnoro.services.session.SessionContextInterface");
            // The logger is named after the concrete subclass, not this base.
            logger = LoggerRepository2.getLogger (getClass ().getName (), sc != null
                ? PersistenceFactoryWithServices.newLoggerFactory (sc) : new Log4JFactory2 ());
        }
        return logger;
    }

    protected Locale getLocale ()
    {
        return pageContext.getRequest ().getLocale ();
    }

    public void release ()
    {
        // Only release clears the logger; a handler reused without release keeps the one built on
        // its first use.
        logger = null;
        super.release ();
    }
}
