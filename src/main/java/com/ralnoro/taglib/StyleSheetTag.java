package com.ralnoro.taglib;

import com.ralnoro.framework.themes.client.BrowserType;
import com.ralnoro.framework.themes.client.Theme;
import com.ralnoro.services.information.metadata.prompt.PersistenceFactoryWithServices;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository2;
import com.ralnoro.util.log.log4j.Log4JFactory2;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

/**
 * Writes out the stylesheet LINK tags. When a theme is available on the
 * request the links are taken from the theme; otherwise
 * ComponentPropertyManager.getStyleSheetLinks() is used to get the line of
 * full HREF tags, which is sent to the page's writer.
 * 
 */
public class StyleSheetTag extends BaseBodyTag {

	/**
	 * Release all allocated resources.
	 */
	public void release() {
		// Clearing the cached logger makes the next use rebuild it from the session context
		// current at that time, because tag instances may be pooled and reused.
		_logger = null;
		_styleNames = null;
		super.release();
	}  // Release.



    /**
     * Process the end tag, writing out the link tags as below:
     * <%
     * LINK REL="STYLESHEET" type="text/css" href="somePath"
     * LINK REL="STYLESHEET" type="text/css" href="otherPath"
     * ...
     * %>
     */
    public int doEndTag() throws JspException
    {
      // getTheme() is called up to three times per tag, and each call that finds no theme logs a
      // warning, so the no-theme path always logs once before falling back.
      if ( null == getTheme() ) {
          this.writeLinksViaCPM();

      } else {

          getLogger().debug("Obtaining stylesheets from theme:", getTheme().getName());
          // The style names may be null when the attribute was not set; they are passed to
          // BaseUtil unchanged.
          getLogger().debug("Writing links for AppDev Studio plus:", _styleNames);

          HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
          // The browser type is read from a request attribute and may be null if nothing stored
          // it; it is passed through without a check.
          BrowserType browserType = (BrowserType)request.getAttribute("sas.framework.browsertype");

          try {
              JspWriter out = pageContext.getOut();
              out.println( BaseUtil.getStyleSheetLinks(getTheme(), browserType, _styleNames) );
          }
          catch (IOException ioe) {
                  // Write failures are rethrown, as on the component property manager path.
                  throw new javax.servlet.jsp.JspException( ioe );
          }

      }
      // The parent end tag runs on both paths, so its return value decides whether the rest of the
      // page is evaluated.
      return super.doEndTag();
    }   // End Tag.
    

    /**
     * The old way to write out stylesheet links based on the registered
     * components on the page.
     */
    private void writeLinksViaCPM() throws JspException {
        HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
    	ComponentPropertyManager cpm = ComponentPropertyManager.getInstance(request);

		// A null enumeration leaves the vector null rather than empty, so the property manager can
		// tell "no body" apart from an empty body.
		Enumeration bodyStrings = this.getBodyStrings();
		Vector bodyStringVector = null;

		if (bodyStrings != null) {
			bodyStringVector = new Vector(3);
			while (bodyStrings.hasMoreElements()) {
				bodyStringVector.add(bodyStrings.nextElement());
			}
		}

        try {
            JspWriter out = pageContext.getOut();
            out.println( cpm.getStyleSheetLinks(bodyStringVector) );
        }
        catch ( IOException ioe ) {
            throw new javax.servlet.jsp.JspException( ioe );
        }
  }  // writeLinksViaCPM.





    /**
     * Return our associated logger.
     *
     * @return the logger
     */
    private final CommonLoggerInterface getLogger() {
        // The logger is built once per tag instance and cached until release() clears it.
        if (null == _logger) {
            String _loggingContext = this.getClass().getName();

            // getSessionContext() is called twice; when a session context exists, its logger
            // factory is used, otherwise it falls back to a plain Log4J factory.
            if (null != this.getSessionContext()) {
                _logger = LoggerRepository2.getLogger(_loggingContext,
    	                    PersistenceFactoryWithServices.newLoggerFactory(this.getSessionContext()) );
            }
            else{ //default log4j
                 _logger = LoggerRepository2.getLogger(_loggingContext,
                      new Log4JFactory2() );
            }
         }
        return _logger;
    }  // getLogger.
    



    /**
     * Return the session context.
     *
     * @return the session context object.
     */
    private SessionContextInterface getSessionContext()
    {
        // getSession() returns null for a page that has no session, which then has no session
        // context; the attribute key is the fully qualified interface name.
        HttpSession session = pageContext.getSession();
        if (session == null)
            return null;
        return (SessionContextInterface)session.getAttribute("com.ralnoro.services.session.SessionContextInterface");
    } // getSessionContext.




    /**
     * Get the Theme associated with this request.
     * @return the Theme associated with this request, null if not found.
     */
    private Theme getTheme() {
        Theme theme = null;
        ServletRequest request = pageContext.getRequest();
        Object themeObject = request.getAttribute("sas.framework.themeobject");
        // The instanceof check already rejects null, so any non-Theme value stored under this key
        // is treated as no theme.
        if (null != themeObject && themeObject instanceof Theme) {
           theme = (Theme)themeObject;
        }

        // Missing themes are logged as a warning so pages that should be themed but fall back can
        // be noticed.
        if (null == theme) {
            //developer attention could be desired if a theme should be available but is not.
            //if not registered this will be null which we need to react to.
            getLogger().warn("StyleSheetTag.getTheme() did not find a theme on the servlet request.");
        }
        return theme;
    } // getTheme.





    /**
     * Set the stylenames to use for themes.
     * @param styleNames The styleNames for our stylesheet links.
     */
    public void setStyleNames(final String styleNames) {
        this._styleNames = styleNames;
    }

    
    /**
     * Place to cache the logger.
     */
    private CommonLoggerInterface _logger = null;
    /**
     * The style names to use for this stylesheet.
     */
    private String _styleNames;



}  // End StyleSheetTag.
