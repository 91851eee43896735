// Stand-in for the outside framework's composite component: a layout template and its parts, kept under keys.
package com.ralnoro.servlet.tbeans;

import java.io.File;
import java.util.HashMap;

public interface CompositeComponentInterface
{
    void setTemplate (String template);

    void setTemplate (File template);

    void setTemplateFileName (String fileName);

    void setTemplateDictionary (HashMap dictionary);

    void setTemplateLocation (String location);

    void setComponent (String key, Object component);

    Object getComponent (String key);
}
