// Stand-in for the outside framework's logger: the logging calls the tags make.
package com.ralnoro.util.log;

public interface CommonLoggerInterface
{
    void debug (String message, Object value);

    void warn (String message);

    void error (String message);
}
