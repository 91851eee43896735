// Stand-in for the outside framework's command type: the login command a connection bean is given (a type only).
package com.ralnoro.util;

public interface Command
{
}
