/*
 * Shows a modal login dialog, prefilled from a settings file whose path comes from Jisql, and
 * repeats it until a connection attempt through JisqlConnection succeeds or the user backs out.
 * Reading the file can switch the message language and the FileIO chooser type before any label is
 * localized. The language box and its listener keep a LANGUAGE entry in the properties text up to
 * date through setValueInProps. A successful login returns Properties holding the user, password,
 * server string and font, and the connection object stays available through getJisqlConnection.
 * Backing out returns null when a cancel button is shown, and otherwise ends the process.
 */
package com.sybase.jisql;

import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class LoginScreen
  extends JFrame
{
  /**
   * Taken from Jisql's static messages object at construction; every label and button text is
   * looked up through it.
   */
  HandleMessages _messages;
  /**
   * Replaced by a new JisqlConnection on each Connect attempt, so it holds the last one tried;
   * when the dialog returns properties, that is the connected one.
   */
  private JisqlConnection _jconn;

  LoginScreen()
  {
    this._messages = Jisql._messages;
  }

  /**
   * changeLanguage lets the user pick any known language rather than only the current one;
   * includeCancelButton picks the button set and makes backing out return null instead of exiting.
   */
  protected Properties createConnectionDialog(boolean changeLanguage, boolean includeCancelButton, boolean propsFileCanOverrideLanguage)
  {
    Jisql jisql = Jisql._jisqlInst;
    Properties cmdProps = new Properties();
    String language = this._messages.getLanguage();
    String languageFromFile = null;
    String hostName = "";
    String portNr = "";
    String user = "";
    String password = "";
    String properties = "";
    String fontName = "";
    String fontSize = "";
    String fileChooserType = Const.JAVA_AWT_FILEDIALOG;

    // Without a settings file path, every field starts empty and the chooser type is left as it
    // is.
    String propFile = jisql.getPropFile();
    File file = null;

    if (propFile != null)
    {
      file = new File(propFile);

      FileReader fr = null;
      LineNumberReader lnr = null;
      try
      {
        // A missing file keeps the empty defaults, and a shorter file leaves its later values
        // null, because readLine returns null at end of file.
        if (file.exists()) {
          fr = new FileReader(file);
          lnr = new LineNumberReader(fr);

          // one setting per line, in this fixed order
          hostName = lnr.readLine();
          portNr = lnr.readLine();
          user = lnr.readLine();
          properties = lnr.readLine();
          languageFromFile = lnr.readLine();
          fontName = lnr.readLine();
          fontSize = lnr.readLine();
          fileChooserType = lnr.readLine();
          lnr.close();

          // Only a value actually read from the file is passed on; the initial default assigned
          // above is never applied here.
          if (fileChooserType != null)
          {
            FileIO.setFileIOType(fileChooserType);
          }

        }

      }
      catch (IOException ioe)
      {
        // Values read before the failure are kept and the dialog still opens.
        ioe.printStackTrace();
      }

    }

    // The file's language is used only when the caller allows it and the file has that line;
    // setting it on the shared messages object also changes the labels built below.
    if ((propsFileCanOverrideLanguage) && 
      (languageFromFile != null)) {
      language = languageFromFile;
      this._messages.setLanguage(language);
    }

    JLabel userNameLabel = new JLabel(localize("USERNAME"));

    JTextField userNameField = new JTextField(user);

    JLabel passwordLabel = new JLabel(localize("PASSWORD"));

    // No password is stored in the file, so it always starts blank.
    JPasswordField passwordField = new JPasswordField("");
    passwordField.setEchoChar('#');

    JLabel hostNameLabel = new JLabel(localize("HOSTNAME"));

    JTextField hostNameField = new JTextField(hostName);

    JLabel portNumLabel = new JLabel(localize("HOSTPORT"));

    JTextField portNumField = new JTextField(portNr);

    JLabel propertiesLabel = new JLabel(localize("PROPERTY"));

    JTextField propertiesField = new JTextField(properties);

    JLabel languageLabel = new JLabel(localize("LANGUAGE"));

    JComboBox languageBox = new JComboBox();

    // current language goes first and is written into the connection properties
    int index = 0;
    while (index < Const.LANGUAGE.length) {
      if (Const.LANGUAGE[index].recognizeLang(language)) {
        languageBox.addItem(Const.LANGUAGE[index].getPrettyLocale(language));

        String newLanguageProp = Const.LANGUAGE[index].getSybaseLocale(null);

        String oldProps = propertiesField.getText().trim();
        // For example, properties "CHARSET=utf8&language=old" become "CHARSET=utf8&LANGUAGE="
        // followed by the new locale, because the old key matches regardless of case.
        String newProps = setValueInProps(oldProps, "LANGUAGE", newLanguageProp);
        propertiesField.setText(newProps);
        break;
      }
      ++index;
    }

    // The other languages are appended after the current one, which is skipped here, so it stays
    // the first item and the initial selection.
    if (changeLanguage) {
      int index2 = 0;
      while (index2 < Const.LANGUAGE.length)
      {
        if (Const.LANGUAGE[index2].recognizeLang(language)) {
          ++index2;
        }
        else {
          languageBox.addItem(Const.LANGUAGE[index2].getPrettyLocale(language));
          ++index2;
        }
      }
    }
    // Maps the chosen display name back to its locale string; if no language entry recognizes it,
    // the display text itself is written into the properties.
    ItemListener langItemListener = new ItemListener()
    {
      public void itemStateChanged(ItemEvent e) {
        String newLanguage = languageBox.getSelectedItem().toString();
        for (int i = 0; i < Const.LANGUAGE.length; ++i)
        {
          if (Const.LANGUAGE[i].recognizeLang(newLanguage)) {
            newLanguage = Const.LANGUAGE[i].getSybaseLocale(null);
          }
        }

        String oldProps = propertiesField.getText().trim();
        String newProps = LoginScreen.this.setValueInProps(oldProps, "LANGUAGE", newLanguage);
        propertiesField.setText(newProps);
      }
    };
    languageBox.addItemListener(langItemListener);

    JPanel connectionPanel = new JPanel(false);
    connectionPanel.setLayout(new BoxLayout(connectionPanel, BoxLayout.X_AXIS));

    JPanel namePanel = new JPanel(false);
    namePanel.setLayout(new GridLayout(0, 1));
    namePanel.add(userNameLabel);
    namePanel.add(passwordLabel);
    namePanel.add(hostNameLabel);
    namePanel.add(portNumLabel);
    namePanel.add(propertiesLabel);
    namePanel.add(languageLabel);

    JPanel fieldPanel = new JPanel(false);
    fieldPanel.setLayout(new GridLayout(0, 1));
    fieldPanel.add(userNameField);
    fieldPanel.add(passwordField);
    fieldPanel.add(hostNameField);
    fieldPanel.add(portNumField);
    fieldPanel.add(propertiesField);
    fieldPanel.add(languageBox);

    connectionPanel.add(namePanel);
    connectionPanel.add(fieldPanel);

    int selection = -999;

    boolean cancelButton = false;

    ImageIcon image = new ImageIcon(JISQLImages.getJisqlImage());

    String[] buttonList = null;

    // Index 0 of either button list is the Connect button, which is why selection 0 means connect
    // below.
    if (includeCancelButton) {
      buttonList = new String[Const.CONNECT_PANEL_BUTTON2.length];

      for (int i = 0; i < Const.CONNECT_PANEL_BUTTON2.length; ++i)
      {
        buttonList[i] = localize(Const.CONNECT_PANEL_BUTTON2[i]);
      }
      cancelButton = true;
    } else {
      buttonList = new String[Const.CONNECT_PANEL_BUTTON.length];

      for (int i = 0; i < Const.CONNECT_PANEL_BUTTON.length; ++i)
      {
        buttonList[i] = localize(Const.CONNECT_PANEL_BUTTON[i]);
      }
    }

    JScrollPane thisPane = new JScrollPane();
    boolean loginSucceed = false;

    while (!(loginSucceed)) {
      selection = JOptionPane.showOptionDialog(thisPane, connectionPanel, localize("LOGIN_WINDOW_TITLE"), JOptionPane.DEFAULT_OPTION,
                                            JOptionPane.INFORMATION_MESSAGE, image, buttonList, buttonList[0]);

      // Without a cancel button, the second button quits the application.
      if ((selection == 1) && (!(cancelButton))) {
        System.exit(0);
      }

      if (selection == 0) {
        JisqlConnection jconn = new JisqlConnection();
        this._jconn = jconn;

        hostName = hostNameField.getText().trim();
        portNr = portNumField.getText().trim();
        user = userNameField.getText().trim();
        password = passwordField.getText().trim();
        properties = propertiesField.getText().trim();
        language = languageBox.getSelectedItem().toString();

        // cmdProps is reused across attempts, so each put overwrites the values from a failed try.
        cmdProps.put("USER", user);
        cmdProps.put("PASSWORD", password);
        cmdProps.put("LANGUAGE", language);
        cmdProps.put("HOSTNAME", hostName);
        cmdProps.put("PORT", portNr);
        cmdProps.put("PROPERTIES", properties);

        // A file missing or too short for the font name or size defaults both, so the two stay
        // paired.
        if (fontName == null || fontSize == null)
        {
          fontName = "Default";
          fontSize = "12";
        }
        cmdProps.put("FONTNAME", fontName);
        cmdProps.put("FONTSIZE", fontSize);

        // For example, host "db", port "5000" and properties "LANGUAGE=x" give
        // "db:5000?LANGUAGE=x"; empty properties give just "db:5000".
        String server = hostName + ":" + portNr;
        if (properties.length() > 0)
        {
          server = server + "?" + properties;
        }
        cmdProps.put("SERVER", server);
        try
        {
          jconn.tryConnection(server, user, password);

          Connection conn = jconn.getConnection();

          // A null connection or an SQLException leaves loginSucceed false, so the dialog is shown
          // again with the entered values.
          if (conn != null) {
            loginSucceed = true;

            SQLException w = conn.getWarnings();

            // Connection warnings are cleared without being shown.
            if (w != null)
            {
              conn.clearWarnings();
            }
          }

        }
        catch (SQLException sqe)
        {
        }

        // The password is cleared after every attempt, so a retry needs it typed again.
        passwordField.setText("");
      }
      else if (includeCancelButton)
      {
        loginSucceed = true;
        cmdProps = null;
      }
      else {
        System.exit(0);
      }
    }
    return cmdProps;
  }

  private String localize(String in)
  {
    return this._messages.getLocalized(in);
  }

  /**
   * Rebuilds an '&'-separated property string, dropping any existing entry for
   * propToUpdate (case-insensitive) and appending it with the new value.
   */
  private String setValueInProps(String oldProps, String propToUpdate, String newValue)
  {
    // StringTokenizer skips empty tokens, so "a=1&&b=2" yields two entries and leading or trailing
    // '&' are dropped.
    StringTokenizer st = new StringTokenizer(oldProps, "&");

    String prop = null;
    String propName = null;
    String propVal = null;
    String toAppend = null;
    boolean foundFirst = false;

    StringBuffer newProps = new StringBuffer();

    while (st.hasMoreTokens()) {
      try {
        prop = st.nextToken();
      }
      catch (NoSuchElementException nse) {
        break;
      }

      // A token without '=' is kept unchanged and is never treated as the key being updated.
      int equalsLoc = prop.indexOf('=');
      if (equalsLoc != -1) {
        propName = prop.substring(0, equalsLoc);
        propVal = prop.substring(equalsLoc + 1, prop.length());
        // For example, "a=1&LANGUAGE=x&b" with LANGUAGE and "y" gives "a=1&b&LANGUAGE=y": the old
        // entry is skipped, "b" is kept, and the new entry goes last.
        if (propName.equalsIgnoreCase(propToUpdate))
        {
          continue;
        }
        if (foundFirst) {
          toAppend = "&" + propName + "=" + propVal;
        }
        else {
          toAppend = propName + "=" + propVal;
          foundFirst = true;
        }
        newProps.append(toAppend);
        continue;
      }

      if (foundFirst)
      {
        newProps.append("&");
        newProps.append(prop);
      }
      else {
        newProps.append(prop);
        foundFirst = true;
      }

    }

    // foundFirst records whether anything was written, so '&' only separates entries; empty input
    // gives just "LANGUAGE=y".
    if (foundFirst)
      toAppend = "&" + propToUpdate + "=" + newValue;
    else {
      toAppend = propToUpdate + "=" + newValue;
    }
    newProps.append(toAppend);

    return newProps.toString();
  }

  /**
   * Null until the Connect button has been pressed at least once.
   */
  public JisqlConnection getJisqlConnection()
  {
    return this._jconn;
  }
}
