package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.metadata.prompt.PersistenceFactoryWithServices;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.servlet.tbeans.html.Banner;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

/**
 * Renders the SAS Banner UI component.
 * 
 * @see Banner Banner
 */
@SASScope
public class BannerTag extends BaseCompositeTransformationBodyTag {
    
    private String mainContentAreaURL;
    /**
     * The url for Preferences link.
     * 
     * @SAS.attribute rtexprvalue="true"
     */
    private String preferencesURL;
    
    /**
     * The log on url.
     * 
     * @SAS.attribute rtexprvalue="true"
     */
    private String logOnURL;
    
    /**
     * The log off url.
     * 
     * @SAS.attribute rtexprvalue="true"
     */
    private String logOffURL;
    
    /**
     * The title for the about banner link.
     * 
     * @SAS.attribute rtexprvalue="true"
     */
    private String aboutTitle;
    
    /**
     * The title for this application.
     * 
     * @SAS.attribute rtexprvalue="true"
     */
    private String title;
    
    private String secondaryTitle;
    
    private String userName;
    
    /**
     * The role of the current user.
     * 
     * @SAS.attribute rtexprvalue="true"
     */
    private String userRole;
    
    /**
     * The label for the back link.
     * 
     * @SAS.attribute rtexprvalue="true"
     */
    private String backLinkLabel;
    
    /**
     * The url for the back link
     * 
     * @SAS.attribute rtexprvalue="true"
     */
    private String backLinkURL;

    /**
     * The description for the back link
     * 
     * @SAS.attribute rtexprvalue="true"
     */
    private String backLinkDescription;
    
    private String helpAboutURL;

    /**
     * The key to obtain a background image for this banner.
     * 
     * @SAS.attribute rtexprvalue="true"
     */
    private String backgroundImageKey;
    
    /**
     * The url that opens Help Documentation.
     * 
     * @SAS.attribute rtexprvalue="true"
     */
    private String helpDocURL;
    
    /**
     * Show the default content divider when using embedded content tags. Only
     * applies to host-based content ui components.
     * 
     * @SAS.attribute rtexprvalue="true"
     */
    private boolean showDivider = true;
    
    /**
     * To show this as a minibanner. In this case, ignore the following
     * attributes. <br>
     * preferencesURL, logOnURL, logOffURL, background, title, secondaryTitle,
     * userName, userRole, backLinkLabel, backLinkURL, backLinkDescription,
     * helpAboutURL, helpAboutTitle, helpDocURL
     * 
     * @SAS.attribute rtexprvalue="true"
     */
    private boolean showAsMiniBanner = false;
    
    /**
     * Breadcrumb of level 2 aka secondary hierarchy level.
     * @SAS.attribute rtexprvalue="true"
     */
    private String breadCrumb2;
    static public final long serialVersionUID = 1L;
    
    // ***********************************************************************
    /**
     * For setting common properties to null or to default values.
     */
    @Override
	public void release() {
        // Resets everything to the values the fields were declared with, including the true
        // default of showDivider, before the superclass release.
        preferencesURL = null;
        logOnURL = null;
        logOffURL = null;
        aboutTitle = null;
        title = null;
        secondaryTitle = null;
        userName = null;
        userRole = null;
        backLinkLabel = null;
        backLinkURL = null;
        backLinkDescription = null;
        showDivider = true;
        showAsMiniBanner = false;
        helpAboutURL = null;
        helpDocURL = null;
        backgroundImageKey = null;
        this.mainContentAreaURL = null;
        this.breadCrumb2 = null;
        super.release();
    }
    
    // ***********************************************************************
    /**
     * Method doStartTag.
     * 
     * @return int EVAL_BODY_BUFFERED
     * 
     * @throws JspException
     */
    @Override
	public int doStartTag() throws JspException {
        // Always overrides any wrapped class name given before, unlike AjaxTreeViewTag.
        setWrappedClassName("com.ralnoro.servlet.tbeans.html.Banner");
        return super.doStartTag();
    }
    
    // ***********************************************************************
    @Override
	public int doEndTag() throws JspException {
        JspWriter out = pageContext.getOut();
        try {
            // The superclass runs before the divider and body are written, so the banner's own
            // markup comes first; the bean is taken before it, since it clears the bean.
            Banner banner = (Banner) getWrappedObject();
            super.doEndTag();
            // A null bodyContent means the body was never evaluated or buffered.
            if (null == bodyContent) {
                // no body: write the default divider if it is shown
                if (showDivider) {
                    banner.writeContentDivider(new PrintWriter(out));
                }
            } else if (null != bodyContent.getString()
                    && bodyContent.getString().length() == 0) {
                // the tag had an empty body: write the default divider if it is shown
                if (showDivider) {
                    banner.writeContentDivider(new PrintWriter(out));
                }
            }

            else
                out.print(bodyContent.getString());

            // Closes a div that this method never opens; the markup written earlier must have
            // opened it.
            out.print("</div>");
            return EVAL_PAGE;
        } catch (IOException ioe) {
            // Wraps the IOException as its cause, so its stack trace is kept.
            throw new JspException(ioe);
        }
    }
    
    // ***********************************************************************
    /**
     * Applies the tag attributes to the wrapped Banner.
     * 
     * @throws JspException
     */
    @Override
	protected void applyAttributes() throws JspException {
        super.applyAttributes();
        
        HttpSession session = pageContext.getSession();
        // The session context is null when it is missing from the session, or when the page has
        // no session.
        SessionContextInterface sc = (session == null) ? null : (SessionContextInterface) session
        .getAttribute("com.ralnoro.services.session.SessionContextInterface");
        
        Banner banner = (Banner) getWrappedObject();
        // Unlike most setters here, the values are passed on even when null, so unset attributes
        // overwrite the Banner's own values with null.
        banner.setCalledFromABodyTag(true);
        banner.setAboutTitle(aboutTitle);
        // Only the background key is left alone when null, so the Banner's default image survives.
        if (null != backgroundImageKey)
            banner.setBackgroundImageKey(backgroundImageKey);
        banner.setBackLinkDescription(backLinkDescription);
        banner.setBackLinkLabel(backLinkLabel);
        banner.setBackLinkURL(backLinkURL);
        banner.setHelpAboutURL(helpAboutURL);
        banner.setHelpDocURL(helpDocURL);
        banner.setLoggerFactory(PersistenceFactoryWithServices
        		.newLoggerFactory(sc));
        banner.setLogOffURL(logOffURL);
        banner.setLogOnURL(logOnURL);
        banner.setPreferencesURL(preferencesURL);
        banner.setTitle(title);
        banner.setSecondaryTitle(secondaryTitle);
        banner.setUserName(userName);
        banner.setUserRole(userRole);
        banner.setRequest((HttpServletRequest) pageContext.getRequest());
        banner.setResponse((HttpServletResponse) pageContext.getResponse());
        banner.setShowDivider(showDivider);
        banner.setShowAsMiniBanner(showAsMiniBanner);
        banner.setMainContentAreaURL(this.mainContentAreaURL);
        banner.setBreadCrumb2(this.breadCrumb2);
    }
    
    // ***********************************************************************
    /**
     * @goverCode METHOD_01
     */
    public void setAboutTitle(String aboutTitle) {
        this.aboutTitle = aboutTitle;
    }
    
    /**
     * @goverCode METHOD_02
     */
    public void setBackgroundImageKey(String imageKey) {
        this.backgroundImageKey = imageKey;
    }
    
    /**
     * @goverCode METHOD_03
     */
    public void setTitle(String title) {
        this.title = title;
    }
    
    /**
     * @SAS.attribute rtexprvalue="true"
     * @goverCode METHOD_04
     */
    public void setSecondaryTitle(String title) {
        this.secondaryTitle = title;
    }
    
    /**
     * @goverCode METHOD_05
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    /**
     * @goverCode METHOD_06
     */
    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }
    
    /**
     * @goverCode METHOD_07
     */
    public void setBackLinkLabel(String backLinkLabel) {
        this.backLinkLabel = backLinkLabel;
    }
    
    /**
     * @goverCode METHOD_08
     */
    public void setBackLinkURL(String backLinkURL) {
        this.backLinkURL = backLinkURL;
    }
    
    /**
     * @goverCode METHOD_09
     */
    public void setBackLinkDescription(String linkDescription) {
        this.backLinkDescription = linkDescription;
    }
    
    /**
     * @goverCode METHOD_10
     */
    public void setHelpAboutURL(String helpAboutURL) {
        this.helpAboutURL = helpAboutURL;
    }
    
    /**
     * @SAS.attribute rtexprvalue="true"
     * @goverCode METHOD_11
     */
    public void setHelpAboutTitle(String helpAboutTitle) {
        // helpAboutTitle and aboutTitle share one field, so whichever setter runs last wins.
        this.aboutTitle = helpAboutTitle;
    }
    
    /**
     * @goverCode METHOD_12
     */
    public void setLogOffURL(String logOffURL) {
        this.logOffURL = logOffURL;
    }
    
    /**
     * @goverCode METHOD_13
     */
    public void setLogOnURL(String logOnURL) {
        this.logOnURL = logOnURL;
    }
    
    /**
     * @goverCode METHOD_14
     */
    public void setPreferencesURL(String preferencesURL) {
        this.preferencesURL = preferencesURL;
    }

    /**
     * @SAS.attribute rtexprvalue="true"
     * @goverCode METHOD_15
     */
    public void setHelpDocURL(String helpDocURL) {
        this.helpDocURL = helpDocURL;
    }
    
    /**
     * 
     * @param showDivider
     * @goverCode METHOD_16
     */
    public final void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }
    
    /**
     * 
     * @param showAsMiniBanner
     */
    public void setShowAsMiniBanner(boolean showAsMiniBanner) {
        this.showAsMiniBanner = showAsMiniBanner;
    }
    
    public void setMainContentAreaURL(String mainContentAreaURL){
        this.mainContentAreaURL = mainContentAreaURL;
    }
    
    public void setBreadCrumb2(String breadCrumb2) {
        this.breadCrumb2 = breadCrumb2;
    }
}
