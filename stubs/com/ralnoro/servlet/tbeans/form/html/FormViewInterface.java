// Stand-in for the outside framework's form view: a component that can write itself inside a form of its own.
package com.ralnoro.servlet.tbeans.form.html;

public interface FormViewInterface
{
    /** With false the component is written without its form. */
    void setFormEnabled (boolean enabled);

    /** The form the component writes itself inside; a form tag within the component configures it. */
    Object getFormObject ();
}
