// Stand-in for the outside framework's service factory: gives the logger factory of a session context (Log4j here, with or without one).
package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.util.log.log4j.Log4JFactory2;

public final class PersistenceFactoryWithServices
{
    private PersistenceFactoryWithServices ()
    {
    }

    /** The session context may be null. */
    public static Log4JFactory2 newLoggerFactory (SessionContextInterface sessionContext)
    {
        return new Log4JFactory2 ();
    }
}
