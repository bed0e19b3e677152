package com.sybase.jisql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.StringTokenizer;

/**
 * Runs a batch off the event thread. It splits the batch at lines equal to the command delimiter
 * and executes each part.
 */
class ExecQueryThread extends Thread {
  private Jisql  _parent;
  String         _stmt;
  int            _outputMode;
  HandleMessages _messages;
  boolean        _weSwitched = false;

  ExecQueryThread(String s, int m, Jisql parent) {
    _outputMode = m;
    _stmt       = s;
    _parent     = parent;
    _messages   = new HandleMessages(_parent);
  }

  public void run() {
    _parent.lookBusy(true);
    // SET CONTENT OF _delimiter temp var in LOWER CASE
    String  tokenStatement, _batch = "", _delimiter = _parent._commandDelimiter.trim().toLowerCase();
    StringTokenizer st;
    try {
      // An earlier batch may have forced text output, so table mode is restored first, once.
      if (_parent._haveToSwitchBack) {
        _parent.prepareOutputPanel(Const.TABLE_OUTPUT);
        _outputMode = Const.TABLE_OUTPUT;
        _parent._haveToSwitchBack = false;
      }
      st = new StringTokenizer(_stmt, "\n", false);
      while (st.hasMoreTokens()) {
          /* we loop here, since there might be several GO's in one statement*/
        tokenStatement = st.nextToken().trim();
        // Non-delimiter lines are trimmed and joined with a leading space: "select 1\ngo" gives "
        // select 1", which runs when "go" is reached.
        if (!tokenStatement.equalsIgnoreCase(_delimiter)) {
          _batch = _batch + " " + tokenStatement;
          continue;
        }
        if ((_stmt.length() > 1) && (tokenStatement.equalsIgnoreCase(_delimiter))) {
          // Switches to text output when the batch holds a second delimiter or text after the
          // first, because the table view takes only one result set. Only a switch from table
          // mode has to be undone by the next run.
          if (_stmt.indexOf(_delimiter, _stmt.toLowerCase().indexOf(_delimiter) + 1) > -1 ||
            _stmt.length() > _stmt.toLowerCase().indexOf(_delimiter) + _delimiter.length()) {
            if (Jisql._debug) System.out.println("Found go...switching");
            if (!_weSwitched) {
              _parent.prepareOutputPanel(Const.TEXT_OUTPUT);
            }
            _weSwitched = true;
            _parent._haveToSwitchBack = _parent._outputPanelMode != Const.TEXT_OUTPUT;
          }
          executeIt(_batch);
          // Trims the executed part off _stmt using the joined length. For "select 1\ngo", _batch "
          // select 1" has 9 characters, plus 2 for "go", giving 11, which equals _stmt's
          // length and leaves "".
          int executedLength = _batch.length() + _delimiter.length();
          if (executedLength <= _stmt.length()) {
            _stmt = _stmt.substring(executedLength);
            _batch = "";
          }
        }
      }
      // Text after the last delimiter runs as one more batch; text of one character or less is not
      // run.
      if (_batch.length() > 1 && !_batch.equals(_delimiter)) {
        executeIt(_batch);
      }
    }
    catch (Exception ex) {
      _parent.openErrorWindow(ex, _parent.getLocalized("JED01"));
    }
    // Placed after the catch, so the busy state is cleared after errors too.
    _parent.lookBusy(false);
  }
  /**
   * Executes one batch and walks all of its results. Errors go to the error window and are not
   * rethrown.
   */
  private void executeIt(String _batch) {
    Connection           _currentConnection = null;
    Statement            _newStatement      = null;
    boolean              multiResult        = true;
    int                          countRS            = 0;
    boolean                      more               = true;
    boolean                      isResultSet        = false;
    boolean _resultsAdvanced = false;


    // Retreive actual connection
    _currentConnection = _parent.getCurrentConnection();
    _parent.lookBusy(true);
    try {
      // Store the SQL if it is a SELECT statement, otherwise clear it
      if (_batch.toLowerCase().indexOf("select") >= 0 &&
          _batch.toLowerCase().indexOf("from") >= 0) {
        _parent._statement = _batch;
      }
      else {
        _parent._statement = "";
      }
      // Create a new Statement
      _newStatement     = _currentConnection.createStatement();
      if (Jisql._debug) System.out.println("Statement to Exec:" + _batch);
      // Execute it
      isResultSet = _newStatement.execute(_batch);
      // The loop ends when getUpdateCount returns -1, meaning no results remain, or in table mode
      // when getMoreResults reports no further result.
      while (multiResult && more) {
        if (isResultSet) {
          // Number of result sets found so far
          countRS++;
          ResultSet _rs = _newStatement.getResultSet();
          // Retrieve informations about the Result Set found
          ResultSetMetaData _rsmd = _rs.getMetaData();
          if (_parent._outputPanelMode == Const.TEXT_OUTPUT) {
            _parent._outputTextPanel.setResultData(_rs, _rsmd);
          }
          else {
            // _rs must be read completely here, because the getMoreResults call below closes it.
            ResultSetVectors r = new ResultSetVectors(_rs, _parent);
            multiResult = _newStatement.getMoreResults();
            // getMoreResults was already called for this result set
            _resultsAdvanced = true;
            // The table view is used only for a single result set when no switch to text output
            // has happened.
            if (_outputMode != Const.TEXT_OUTPUT && _weSwitched == false && 
                multiResult == false && countRS <= 1) {
              _parent._outputTablePanel.setResultData(r);
            }
            else {
              if (Jisql._debug) System.out.println("Output Mode: TEXT");
              if (!_weSwitched) {
                if (Jisql._debug) System.out.println("Prepare text mode");
                _parent.prepareOutputPanel(Const.TEXT_OUTPUT);
              }
              _weSwitched = true;
              _parent._haveToSwitchBack = true;
              _parent._outputTextPanel.setResultData(r);
            }
          }
        }
        else {
          if (_newStatement.getUpdateCount() == -1) {
            more = false;
          }
        }
        if (more) {
          // getMoreResults was already called in the table branch; calling it again would skip a
          // result.
          if (_resultsAdvanced) {
            _resultsAdvanced = false;
            continue;
          }
          isResultSet = _newStatement.getMoreResults();
        }
      }
      if (Jisql._debug) System.out.println("-----------End of while-------------");
      // Check for warnings generated by the statement
      SQLWarning s = _newStatement.getWarnings();
      if (s != null) {
        _parent.printWarnings(s, _parent.getLocalized("JWD01"));
        _newStatement.clearWarnings();
      }
      else {
        if (countRS == 0) {
          _parent.displayInfo(_batch + _parent.getLocalized("EXEC_SUCCESS") + "\n");
        }
      }
    }
    catch (SQLException ex) {
      _parent.openErrorWindow(ex, _parent.getLocalized("JED04"));
    }
    catch (Exception ex) {
      _parent.openErrorWindow(ex, _parent.getLocalized("JEI02") + _batch);
    }
    finally {
      // The results were read above, so the statement and its result sets are closed here.
      try {
        if (_newStatement != null) _newStatement.close();
      }
      catch (SQLException ex) {
      }
    }
    _parent.lookBusy(false);
  }
}
