// Stand-in for the outside framework's banner component: writes the application banner (titles, user, links, breadcrumb) and opens the main content area.
package com.ralnoro.servlet.tbeans.html;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import com.ralnoro.framework.themes.client.Theme;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.CompositeComponentInterface;
import com.ralnoro.util.log.log4j.Log4JFactory2;

public class Banner extends BaseTransformation implements CompositeComponentInterface
{
    private String aboutTitle;
    private String backgroundImageKey = "BannerBackground";
    private String backLinkDescription;
    private String backLinkLabel;
    private String backLinkURL;
    private String helpAboutURL;
    private String helpDocURL;
    private String logOffURL;
    private String logOnURL;
    private String preferencesURL;
    private String title;
    private String secondaryTitle;
    private String userName;
    private String userRole;
    private String mainContentAreaURL;
    private String breadCrumb2;
    private boolean calledFromABodyTag;
    private boolean showDivider = true;
    private boolean showAsMiniBanner;
    private Log4JFactory2 loggerFactory = new Log4JFactory2 ();
    private HttpServletRequest request;
    private HttpServletResponse response;
    private final Map<String, Object> components = new HashMap<String, Object> ();

    public void setAboutTitle (String aboutTitle) { this.aboutTitle = aboutTitle; }
    public void setBackgroundImageKey (String key) { this.backgroundImageKey = key; }
    public void setBackLinkDescription (String description) { this.backLinkDescription = description; }
    public void setBackLinkLabel (String label) { this.backLinkLabel = label; }
    public void setBackLinkURL (String url) { this.backLinkURL = url; }
    public void setHelpAboutURL (String url) { this.helpAboutURL = url; }
    public void setHelpDocURL (String url) { this.helpDocURL = url; }
    public void setLogOffURL (String url) { this.logOffURL = url; }
    public void setLogOnURL (String url) { this.logOnURL = url; }
    public void setPreferencesURL (String url) { this.preferencesURL = url; }
    public void setTitle (String title) { this.title = title; }
    public void setSecondaryTitle (String title) { this.secondaryTitle = title; }
    public void setUserName (String userName) { this.userName = userName; }
    public void setUserRole (String userRole) { this.userRole = userRole; }
    public void setMainContentAreaURL (String url) { this.mainContentAreaURL = url; }
    public void setBreadCrumb2 (String breadCrumb2) { this.breadCrumb2 = breadCrumb2; }
    /** With true, the content <div> is left open for the tag's body and end tag. */
    public void setCalledFromABodyTag (boolean called) { this.calledFromABodyTag = called; }
    public void setShowDivider (boolean showDivider) { this.showDivider = showDivider; }
    /** A mini banner shows the breadcrumb only. */
    public void setShowAsMiniBanner (boolean mini) { this.showAsMiniBanner = mini; }
    public void setLoggerFactory (Log4JFactory2 factory) { this.loggerFactory = factory; }
    public void setRequest (HttpServletRequest request) { this.request = request; }
    public void setResponse (HttpServletResponse response) { this.response = response; }

    /** The stand-in banner has one fixed layout: templates are taken and not used. */
    public void setTemplate (String template) { }
    public void setTemplate (File template) { }
    public void setTemplateFileName (String fileName) { }
    public void setTemplateDictionary (HashMap dictionary) { }
    public void setTemplateLocation (String location) { }

    public void setComponent (String key, Object component)
    {
        components.put (key, component);
    }

    public Object getComponent (String key)
    {
        return components.get (key);
    }

    public void writeContentDivider (PrintWriter out)
    {
        out.print ("<hr class=\"bannerContentDivider\">");
    }

    public void write (JspWriter out) throws IOException
    {
        loggerFactory.newLogger (getClass ().getName ()).debug ("Writing banner:", title);
        String crumb = part ("bannerBreadCrumb", encode (breadCrumb2));
        if (showAsMiniBanner)
            out.print ("<div class=\"miniBanner\">" + crumb + "</div>");
        else
        {
            Object theme = request == null ? null : request.getAttribute ("sas.framework.themeobject");
            String background = null;
            if (theme instanceof Theme && ((Theme) theme).isValidName ("IMAGE", backgroundImageKey))
                background = "background-image:url('" + ((Theme) theme).getImageURL (backgroundImageKey) + "')";
            String user = userName == null ? null : encode (userName) + (userRole == null ? "" : " (" + encode (userRole) + ")");
            out.print ("<div class=\"banner\"" + attribute ("style", background) + ">"
                + part ("bannerTitle", encode (title)) + part ("bannerSecondaryTitle", encode (secondaryTitle))
                + part ("bannerUser", user)
                + part ("bannerLinks", link (logOnURL, "Log On", null) + link (logOffURL, "Log Off", null)
                        + link (preferencesURL, "Preferences", null) + link (helpDocURL, "Help", null)
                        + link (helpAboutURL, aboutTitle == null ? "About" : aboutTitle, null))
                + part ("bannerBackLink", link (backLinkURL, backLinkLabel == null ? "Back" : backLinkLabel, backLinkDescription))
                + crumb + "</div>");
        }
        if (!calledFromABodyTag && showDivider)
            writeContentDivider (new PrintWriter (out));
        out.print ("<div class=\"bannerContent\">");
        if (mainContentAreaURL != null)
            out.print ("<iframe" + attribute ("src", url (mainContentAreaURL)) + "></iframe>");
        if (!calledFromABodyTag)
            out.print ("</div>");
    }

    private static String part (String cssClass, String html)
    {
        return html == null || html.length () == 0 ? "" : "<span class=\"" + cssClass + "\">" + html + "</span>";
    }

    private String link (String href, String text, String title)
    {
        return href == null ? "" : " <a" + attribute ("href", url (href)) + attribute ("title", title) + ">" + encode (text) + "</a>";
    }

    private String url (String href)
    {
        return response == null ? href : response.encodeURL (href);
    }
}
