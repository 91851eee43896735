// Stand-in for the outside framework's Log4j logger factory: hands each logging call on to the Log4j 2 API.
package com.ralnoro.util.log.log4j;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.ralnoro.util.log.CommonLoggerInterface;

public class Log4JFactory2
{
    /** A logger named after the context. */
    public CommonLoggerInterface newLogger (String context)
    {
        final Logger logger = LogManager.getLogger (context);
        return new CommonLoggerInterface ()
        {
            public void debug (String message, Object value)
            {
                logger.debug ("{} {}", message, value);
            }

            public void warn (String message)
            {
                logger.warn (message);
            }

            public void error (String message)
            {
                logger.error (message);
            }
        };
    }
}
