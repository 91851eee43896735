package com.ralnoro.taglib.storage.jdbc;

import com.ralnoro.storage.jdbc.JDBCConnection;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.Command;

import java.util.Map;
import java.util.Properties;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * Creates a JDBC connection.
 * <p>
 * *** Note that this tag is not thread safe
 * <p>
 * For complete documentation on the attributes wrapped by this tag, please see
 * the javabeans documentation.
 * <p>
 * Symbolic constants for transaction isolation levels are available
 * from <b>java.sql.Connection</b> <p>
 * @see com.ralnoro.storage.jdbc.JDBCConnection
 */
public class JDBCConnectionTag extends BaseBodyTag
{
    private String connectionInfo;
    private String loginCommand;
    private String driverName;
    private String password;
    private String databaseURL;
    private String username;

    private String catalog;

    /**
     * Boxed fields stay null until their setter is called, so applyAttributes only pushes
     * attributes that were given.
     */
    private Boolean autoCommit;

    private Integer transactionIsolation;
    private String typeMap;

    private Boolean readOnly;

    private JDBCConnection wrappedObject;

    /**
     * Prefix joined with a sub-key to form resource keys, for example "JDBCConnectionTag." plus
     * "pageScopeError.txt".
     */
    public static final String RB_KEY = "JDBCConnectionTag.";

    /**
     * Initializes the tag (includes both attribute and non-attribute fields).
     * @param includeAttributes whether to initialize the attribute fields.
     */
    protected void initialize(boolean includeAttributes)
    {
        // Attribute fields are reset only when includeAttributes is true; the wrapped connection
        // reference is always dropped.
        super.initialize(includeAttributes);

        if (includeAttributes) {
            autoCommit = null;
            catalog = null;
            connectionInfo = null;
            databaseURL = null;
            driverName = null;
            loginCommand = null;
            password = null;
            readOnly = null;
            transactionIsolation = null;
            typeMap = null;
            username = null;
        }

        this.wrappedObject = null;
    }

    /**
     * Sets the name of the connection info bean.
     * This can be used to set database connection information
     * such as username, password and database URL.
     * @param connectionInfo the name of a bean that contains connection information
     */
    public void setConnectionInfo(String connectionInfo)
    {
        this.connectionInfo = connectionInfo;
    }

    public String getConnectionInfo()
    {
        return (this.connectionInfo);
    }

    /**
     * Sets the name of the Command bean used for logging into a database.
     * @param loginCommand name of the command object used to establish
     *          a connection with the given database
     */
    public void setLoginCommand(String loginCommand)
    {
        this.loginCommand = loginCommand;
    }

    public String getLoginCommand()
    {
        return (this.loginCommand);
    }

    /**
     * Indicates the name of the database driver for connecting to the data source.
     * @param driverName the driver name
     */
    public void setDriverName(String driverName)
    {
        this.driverName = driverName;
    }

    public String getDriverName()
    {
        return (this.driverName);
    }

    /**
     * Indicates the database user's login password.
     * @param password the password
     */
    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getPassword()
    {
        return (this.password);
    }

    /**
     * Indicates the database connection URL.
     * The path structure of the URL is specific to the database vendor.
     * Read the appropriate database documentation for information.
     * @param databaseURL the database URL
     */
    public void setDatabaseURL(String databaseURL)
    {
        this.databaseURL = databaseURL;
    }

    public String getDatabaseURL()
    {
        return (this.databaseURL);
    }

    /**
     * Specifies the database user's login name.
     * @param username the username
     */
    public void setUsername(String username)
    {
        this.username = username;
    }

    public String getUsername()
    {
        return (this.username);
    }

    /**
     * Determines whether or not this connection access is read-only.
     * @return  true if this is a read-only connection.
     */
    public boolean isReadOnly()
    {
        if (readOnly != null) {
            return (readOnly.booleanValue());
        } else {
            // An unset attribute reads as false here, even though it is not pushed to the
            // connection.
            return (false);
        }
    }

    /**
     * Indicates whether or not this is a read-only connection.
     * @param  readOnly true if this connection is read-only
     */
    public void setReadOnly(boolean readOnly)
    {
        this.readOnly = (readOnly ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Returns the catalog name.
     * @return  the catalog name, or null if none has been set
     */
    public String getCatalog()
    {
        return (catalog);
    }

    /**
     * Sets the catalog name.
     * @param  catalog the catalog name.
     */
    public void setCatalog(String catalog)
    {
        this.catalog = catalog;
    }

    /**
     * Gets the name of the bean holding the type associations between a JDBC type and a Java class:
     * a map object of key-value pairs in which the key is the fully qualified JDBC type name and
     * the value is a java.lang.Class object.
     * @return  the type map name.
     */
    public String getTypeMap()
    {
        return (typeMap);
    }

    /**
     * Sets the name of the bean holding the type associations between a JDBC type and a Java class.
     * @param  typeMap the new typemap name.
     */
    public void setTypeMap(String typeMap)
    {
        this.typeMap = typeMap;
    }

    /**
     * Determines whether to automatically commit changes on this connection.
     * @return  true if auto-commit mode is on.
     */
    public boolean getAutoCommit()
    {
        if (autoCommit != null) {
            return (autoCommit.booleanValue());
        } else {
            // An unset attribute reads as false here, even though the connection's own setting is
            // left untouched.
            return (false);
        }
    }

    /**
     * Sets this connection to commit automatically.
     * @param  autoCommit true to turn on auto-commit mode.
     */
    public void setAutoCommit(boolean autoCommit)
    {
        this.autoCommit = (autoCommit ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Determines the transaction isolation level for this connection.
     * @return  the transaction isolation level: one of: TRANSACTION_READ_UNCOMMITTED,
     *          TRANSACTION_REPEATABLE_READ, TRANSACTION_READ_COMMITTED or
     *          TRANSACTION_SERIALIZABLE.
     */
    public int getTransactionIsolation()
    {
        // Throws NullPointerException if no isolation level was set.
        return (transactionIsolation.intValue());
    }

    /**
     * Sets the transaction isolation level for this connection.
     * Valid values are:  TRANSACTION_READ_UNCOMMITTED,
     * TRANSACTION_REPEATABLE_READ, TRANSACTION_READ_COMMITTED or
     * TRANSACTION_SERIALIZABLE.
     * @param  level the transaction isolation level.
     */
    public void setTransactionIsolation(int level)
    {
        this.transactionIsolation = new Integer(level);
    }

    protected void applyAttributes()
        throws JspException
    {
        try {
            super.applyAttributes();

            this.wrappedObject = (JDBCConnection) getWrappedObject();
            Object obj;

            // connectionInfo
            if (connectionInfo != null && connectionInfo.length() > 0) {
                // Names given for connectionInfo, loginCommand and typeMap refer to beans looked
                // up in the page context; an empty name is skipped. The found object must cast to
                // the expected type, or a ClassCastException becomes a JspException.
                obj = searchContext(connectionInfo);
                validate(obj, connectionInfo);
                this.wrappedObject.setConnectionInfo((Properties) obj);
            }

            // loginCommand
            if (loginCommand != null && loginCommand.length() > 0) {
                obj = searchContext(loginCommand);
                validate(obj, loginCommand);
                this.wrappedObject.setLoginCommand((Command) obj);
            }

            // driverName
            if (driverName != null) {
                this.wrappedObject.setDriverName(driverName);
            }

            // password
            if (password != null) {
                this.wrappedObject.setPassword(password);
            }

            // databaseURL
            if (databaseURL != null) {
                this.wrappedObject.setDatabaseURL(databaseURL);
            }

            // username
            if (username != null) {
                this.wrappedObject.setUsername(username);
            }

            // readOnly
            if (readOnly != null) {
                this.wrappedObject.setReadOnly(readOnly.booleanValue());
            }

            // catalog
            if (catalog != null) {
                this.wrappedObject.setCatalog(catalog);
            }

            // autoCommit
            if (autoCommit != null) {
                this.wrappedObject.setAutoCommit(autoCommit.booleanValue());
            }

            // transactionIsolation
            if (transactionIsolation != null) {
                // Setting values are pushed in a fixed order: autoCommit and isolation are applied
                // after the connection details.
                this.wrappedObject.setTransactionIsolation(transactionIsolation.intValue());
            }

            // typeMap
            if (typeMap != null && typeMap.length() > 0) {
                obj = searchContext(typeMap);
                validate(obj, typeMap);
                this.wrappedObject.setTypeMap((Map) obj);
            }

        } catch (Exception e) {
            // Every failure, including casts and lookups, reaches the page as a JspException
            // carrying only the message text; the cause is not attached.
            throw new JspException(e.toString());
        }
    }

    public int doStartTag()
        throws JspException
    {
        try {
            if (getWrappedClassName() == null) {
                // Default class used only when no wrapped class name was set on the tag.
                setWrappedClassName("com.ralnoro.storage.jdbc.JDBCConnection");
            }

            return super.doStartTag();

        } catch (Exception e) {
            throw new JspException(e.toString());
        }
    }

    public int doEndTag()
        throws JspException
    {
        try {
            // Write out the body if there is one; page scope without a body is an error
            if (getBodyContent() != null) {
                getBodyContent().writeOut(getBodyContent().getEnclosingWriter());

            } else if (getTagScope() == PageContext.PAGE_SCOPE) {
                ((JDBCConnection) getWrappedObject()).close();
                removeFromScope();
                throw new IllegalStateException(RB.getStringResource(RB_KEY, "pageScopeError.txt", getLocale()));
            }

            // A connection with neither ref nor id, or with page scope, cannot be used after this
            // tag, so it is closed and removed here.
            if ((getRef() == null && getId() == null) || getTagScope() == PageContext.PAGE_SCOPE) {
                // the connection is not kept anywhere for later use, so close it
                ((JDBCConnection) getWrappedObject()).close();
                removeFromScope();
            }

            super.doEndTag();

            // Always continues evaluating the rest of the page.
            return (Tag.EVAL_PAGE);

        } catch (Exception e) {
            // We wrap any exception in a JspException.
            throw new JspException(e.toString());
        }
    }
}
