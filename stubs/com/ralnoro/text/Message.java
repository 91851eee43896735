// Stand-in for the outside framework's message text: a message a component shows, given as plain text.
package com.ralnoro.text;

public class Message
{
    private final String text;

    public Message (String text)
    {
        this.text = text;
    }

    public String toString ()
    {
        return text;
    }
}
