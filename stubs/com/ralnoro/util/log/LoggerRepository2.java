// Stand-in for the outside framework's logger repository: the logger of a context, made by the given factory.
package com.ralnoro.util.log;

import com.ralnoro.util.log.log4j.Log4JFactory2;

public final class LoggerRepository2
{
    private LoggerRepository2 ()
    {
    }

    public static CommonLoggerInterface getLogger (String context, Log4JFactory2 factory)
    {
        return factory.newLogger (context);
    }
}
