package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderInterface;
import com.ralnoro.codepolicy.SASScope;

import javax.servlet.jsp.JspException;

@SASScope("ALL")
public abstract class BaseActionTransformationBodyTag extends BaseTransformationBodyTag{
    
    private String actionProvider;

    /**
     * @return Returns the action provider
     */
    public String getActionProvider() {
        return this.actionProvider;
    }
    
    /**
     * @return void
     * @param actionProvider the id (ThreadLocal attribute value) for the Action Provider.
     * @SAS.attribute rtexprvalue="true"
     */
    public void setActionProvider(String actionProvider) {
        this.actionProvider = actionProvider;
    }
    
    // ***********************************************************************
    /**
     * Initialize or reset the tag.
     */
    protected void initialize(boolean includeAttributes) {
    	super.initialize(includeAttributes);
    	
    	if (includeAttributes) {
    		actionProvider = null;
    	}
    }

    // ***********************************************************************
    /**
     * Applies the action provider attribute to the wrapped object.
     *
     * @throws JspException
     */
    protected void applyAttributes() throws JspException {
        super.applyAttributes();

        // The wrapped object must implement HttpActionProviderInterface, or this cast fails.
        HttpActionProviderInterface component = (HttpActionProviderInterface) this.getWrappedObject();

        // An empty id is treated as unset. The looked-up value is validated and then set on the
        // wrapped object.
        if (actionProvider != null && actionProvider.length() > 0) {
            HttpActionProvider provider = (HttpActionProvider) this.searchContext(actionProvider);
            this.validate(provider, actionProvider);
            component.setActionProvider(provider);
        }
    }


}
