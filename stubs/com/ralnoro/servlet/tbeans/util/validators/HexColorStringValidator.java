// Stand-in for the outside framework's colour validator: a hex colour (#rgb, #rrggbb, 0xrrggbb, colorrrggbb), or only the colorrrggbb form.
package com.ralnoro.servlet.tbeans.util.validators;

public class HexColorStringValidator extends JavaScriptValidator
{
    private boolean sasColorsOnly;

    /** Accepts only the form "color" and six hex digits, such as colorbcc000. */
    public void setSasColorsOnly (boolean sasColorsOnly)
    {
        this.sasColorsOnly = sasColorsOnly;
    }

    protected String getDefaultMessage ()
    {
        return sasColorsOnly ? "The value must be a colour such as colorbcc000." : "The value must be a hex colour such as #bcc000.";
    }

    protected String getCheck ()
    {
        return blankOr (sasColorsOnly ? "/^color[0-9a-f]{6}$/i" : "/^((#|0x)?[0-9a-f]{6}|#[0-9a-f]{3}|color[0-9a-f]{6})$/i");
    }
}
