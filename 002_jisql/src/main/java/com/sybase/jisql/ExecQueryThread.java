package com.sybase.jisql;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.StringTokenizer;

import javax.swing.SwingUtilities;

/**
  * Runs the statement of the current window off the event thread. The statement is split into
  * batches at lines equal to the window's command delimiter, and each batch runs on its own.
  * The window itself is changed on the event thread only.
  */
class ExecQueryThread extends Thread {

  /**
   * The window is fixed when the thread is created, so switching the current window later does not
   * move this query's output.
   */
  private ConnWindow _window = Jisql._jisqlInst.getCurrentWindow();
  private String _statement;
  private Statement _running;
  private volatile boolean _stopped = false;

  /**
    * @param   statement     the statement, possibly several batches
    * @param   warningMode   the window's warning mode when Go was pressed; not used, as printWarnings
    *                        reads the window's mode
    */
  ExecQueryThread(String statement, int warningMode) {
    _statement = statement;
  }

  public void run() {
    show(new Runnable() {
      public void run() {
        _window.lookBusy(true);
      }
    });
    // The delimiter is compared trimmed and ignoring case, so a line "GO " ends a batch when the
    // delimiter is "go".
    String delimiter = _window.getCommandDelimiter().trim();
    StringBuffer batch = new StringBuffer();

    // StringTokenizer skips empty lines, so blank lines never reach a batch.
    StringTokenizer lines = new StringTokenizer(_statement, "\n");
    while (lines.hasMoreTokens() && !_stopped) {
      String line = lines.nextToken();
      if (line.trim().equalsIgnoreCase(delimiter)) {
        executeBatch(batch.toString());
        batch.setLength(0);
      } else {
        batch.append(line).append("\n");
      }
    }
    // Text after the last delimiter runs as a final batch. If it is blank, executeBatch returns at
    // once.
    if (!_stopped) {
      executeBatch(batch.toString());
    }
    show(new Runnable() {
      public void run() {
        // This also runs after a stop, so the window no longer looks busy.
        _window.lookBusy(false);
      }
    });
  }

  /**
    * Runs one batch and shows each result set, the update counts, the warnings and the errors.
    */
  private void executeBatch(final String batch) {
    if (batch.trim().length() == 0) {
      return;
    }
    int resultSets = 0;
    try {
      Statement stmt = _window.getCurrentConnection().createStatement();
      // The statement is kept here so that stopQuery, running on another thread, can cancel it.
      _running = stmt;
      boolean isResultSet = stmt.execute(batch);
      while (!_stopped) {
        if (isResultSet) {
          resultSets++;
          ResultSet rs = stmt.getResultSet();
          // The result set is read here, off the event thread. Only the finished vectors are
          // handed to Swing.
          final ResultSetVectors result = new ResultSetVectors(rs);
          // The position of this result set within the batch, starting at 0.
          final int index = resultSets - 1;
          if (_window.getDisplayMode() == Const.TEXT_OUTPUT) {
            show(new Runnable() {
              public void run() {
                _window.getTextPanel().setResultData(result);
              }
            });
          } else {
            show(new Runnable() {
              public void run() {
                _window.getTablePanel().setResultData(result, batch, index);
              }
            });
          }
        } else {
          final int count = stmt.getUpdateCount();
          // Under JDBC, no result set together with an update count of -1 means there are no more
          // results.
          if (count == -1) {
            break;
          }
          if (_window.getRowsAffected()) {
            show(new Runnable() {
              public void run() {
                _window.displayInfo(Jisql._messages.getLocalized("ROWS_AFFECTED").trim() + ": " + count + "\n");
              }
            });
          }
        }
        isResultSet = stmt.getMoreResults();
      }

      final SQLWarning warnings = stmt.getWarnings();
      if (warnings != null) {
        show(new Runnable() {
          public void run() {
            _window.printWarnings(warnings, Jisql._messages.getLocalized("JWD01"));
          }
        });
      }
      // The success line appears only for a batch that produced no result set and was not stopped.
      if (resultSets == 0 && !_stopped) {
        show(new Runnable() {
          public void run() {
            _window.displayInfo(batch.trim() + " " + Jisql._messages.getLocalized("EXEC_SUCCESS") + "\n");
          }
        });
      }
      stmt.close();
    } catch (final SQLException ex) {
      // A cancelled statement ends with an error of its own, which is not shown. openErrorWindow
      // stops the query when the window cancels the batch on the first error.
      if (!_stopped) {
        show(new Runnable() {
          public void run() {
            _window.openErrorWindow(ex, Jisql._messages.getLocalized("JED04"));
          }
        });
      }
    } finally {
      // The field is cleared so a later stopQuery does not cancel a finished statement.
      _running = null;
    }
  }

  /**
    * Cancels the running statement and ends the batch.
    */
  protected void stopQuery() {
    _stopped = true;
    // A local copy is taken because executeBatch may clear _running between the null check and the
    // cancel.
    Statement running = _running;
    if (running != null) {
      try {
        running.cancel();
      } catch (SQLException e) {
        Jisql._messages.printlnDebug("Cancel: " + e.getMessage());
      }
    }
  }

  /**
    * Changes the window on the event thread and waits for it: a text area changed from another
    * thread while Swing lays out the window could deadlock both.
    */
  static void show(Runnable change) {
    // invokeAndWait throws when called on the event thread, so that case runs the change directly.
    if (SwingUtilities.isEventDispatchThread()) {
      change.run();
      return;
    }
    try {
      // Waiting keeps the results in order and stops the batch from moving on before its output is
      // shown.
      SwingUtilities.invokeAndWait(change);
    } catch (Exception e) {
      Jisql._messages.printlnDebug("Display: " + e);
    }
  }
}
