package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.BaseIPage;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationBodyTag;

import javax.servlet.jsp.JspException;

/**
 * BaseIPageTag serves as the parent class of all other ipage
 * tag within the ipage package.  BaseIPageTag itself does not depend
 * upon the parent tag being an iform.
 *
 */
public class BaseIPageTag extends BaseTransformationBodyTag
{
    private String title;    
    /**
     * This is an Integer rather than an int so that null can mean "not specified", which keeps the
     * element's own default in force.
     */
    private Integer cacheTimeToLive;

    /**
     * Release all allocated resources.
     * @param includeAttributes A boolean flag.  If this flag is true then all attributes
     * of this tag are reset to default values.
     */
    @Override
    protected void initialize(boolean includeAttributes)
    {
      super.initialize(includeAttributes);
      // The title and time to live are reset only on a full reset, so they are not lost when the
      // handler is reused.
      if (includeAttributes) {        
        this.title = null;
        this.cacheTimeToLive = null;
      }
    }
    

    /**
     * Set cacheTimeToLive property
     * @param cacheTimeToLive - An Integer value which is used to control how
     * long this IPage can remain in cache.
     */
    public void setCacheTimeToLive(int cacheTimeToLive)
    {
      this.cacheTimeToLive =  new Integer(cacheTimeToLive);
    }
    /**
     * Return the CacheTimeToLive property
     * @return the cache time to live value for this IPage.
     */
    public int getCacheTimeToLive()
    {
      // This unboxes the field, so calling the getter before any value was set throws a
      // NullPointerException.
      return this.cacheTimeToLive;
    }
    
    /**
     * Set the Title for the IPage
     * @param title - A String value which is used as the title for this IPage.
     */
    public void setTitle(String title)
    {
      this.title = title;
    }    
    /**
     * Returns the Title property
     * @return the title of the IPage.
     */
    public String getTitle()
    {
      return this.title;
    }
    
    /**
     * Apply all configured TAG attributes to the current IPage instance
     * attached to this tag.
     * @see AbstractTag#applyAttributes
     */
    protected void applyAttributes() throws JspException
    {
      // Always call the super class method!
      //
      super.applyAttributes();     
      
      BaseIPage underlyingObject = (BaseIPage) getWrappedObject();         
      
      // Set the values if the user specified them      
      if (this.title != null) {
        underlyingObject.setTitle(this.title);               
      }    
      // The time to live is applied only when it was set; an explicit 0 still counts as set and is
      // applied.
      if (this.cacheTimeToLive != null) {
        underlyingObject.setCacheTimeToLive(this.cacheTimeToLive.intValue());
      }      
    }      
}
