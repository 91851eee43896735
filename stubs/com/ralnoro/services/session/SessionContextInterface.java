// Stand-in for the outside framework's session context, kept in the HttpSession under this interface's full name; a type only.
package com.ralnoro.services.session;

public interface SessionContextInterface
{
}
