// Stand-in for the outside framework's JDBC connection bean: logs in through java.sql.DriverManager from its properties and hands on the open java.sql.Connection.
package com.ralnoro.storage.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;

import com.ralnoro.util.Command;

public class JDBCConnection
{
    private String driverName;
    private String databaseURL;
    private String username;
    private String password;
    private Command loginCommand;
    private Connection connection;

    /** Takes driverName, databaseURL, username and password from the properties of those names. */
    public void setConnectionInfo (Properties info)
    {
        driverName = info.getProperty ("driverName", driverName);
        databaseURL = info.getProperty ("databaseURL", databaseURL);
        username = info.getProperty ("username", username);
        password = info.getProperty ("password", password);
    }

    public void setLoginCommand (Command loginCommand)
    {
        this.loginCommand = loginCommand;
    }

    public void setDriverName (String driverName)
    {
        this.driverName = driverName;
    }

    public void setDatabaseURL (String databaseURL)
    {
        this.databaseURL = databaseURL;
    }

    public void setUsername (String username)
    {
        this.username = username;
    }

    public void setPassword (String password)
    {
        this.password = password;
    }

    /** The connection; the first call loads the driver class, if named, and logs in. */
    public Connection getConnection () throws SQLException
    {
        if (connection == null)
        {
            if (driverName != null)
            {
                try
                {
                    Class.forName (driverName);
                } catch (ClassNotFoundException e)
                {
                    throw new SQLException ("Driver class not found: " + driverName, e);
                }
            }
            connection = DriverManager.getConnection (databaseURL, username, password);
        }
        return connection;
    }

    // The settings below log in first when needed, then apply to the connection.

    public void setReadOnly (boolean readOnly) throws SQLException
    {
        getConnection ().setReadOnly (readOnly);
    }

    public void setCatalog (String catalog) throws SQLException
    {
        getConnection ().setCatalog (catalog);
    }

    public void setAutoCommit (boolean autoCommit) throws SQLException
    {
        getConnection ().setAutoCommit (autoCommit);
    }

    public void setTransactionIsolation (int level) throws SQLException
    {
        getConnection ().setTransactionIsolation (level);
    }

    public void setTypeMap (Map typeMap) throws SQLException
    {
        getConnection ().setTypeMap (typeMap);
    }

    /** Closes the connection if one was opened; it stays closed. */
    public void close () throws SQLException
    {
        if (connection != null)
            connection.close ();
    }
}
