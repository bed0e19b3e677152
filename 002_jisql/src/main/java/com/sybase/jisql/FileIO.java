package com.sybase.jisql;

import java.awt.FileDialog;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Reads and writes the files of a window, through an AWT file dialog or a Swing file chooser as
 * getFileIOType says. Writing replaces an existing file.
 */
class FileIO {

    /**
     * Static, so every window shares one dialog choice, set from the Misc options tab.
     */
    private static String _fileIOType = Const.JAVA_AWT_FILEDIALOG;
    /**
     * Shared by all windows. It starts at the working directory, and each approved choice moves it
     * to that file's directory.
     */
    private static String _directory = System.getProperty("user.dir");

    private JFrame _owner;
    /**
     * This is the window that is current when the FileIO is made, which need not be the owner.
     * Error messages and batch runs go to this window.
     */
    private ConnWindow _window = Jisql._jisqlInst.getCurrentWindow();

    FileIO(JFrame owner) {
        _owner = owner;
    }

    protected static String getFileIOType() {
        return _fileIOType;
    }

    /**
     * @param type  Const.JAVA_AWT_FILEDIALOG or Const.JAVAX_SWING_JFILECHOOSER
     */
    protected static void setFileIOType(String type) {
        _fileIOType = type;
    }

    /**
     * Asks for a file, then reads it (Const.OPEN_FILE) into the JTextArea, or writes (Const.SAVE_FILE)
     * a JTextArea, a String, a JTable, a Vector or a byte[] to it. A cancelled dialog does nothing.
     */
    protected void fileAccess(int mode, Object what) {
        String path = chooseFile(mode);
        if (path == null) {
            return;
        }
        // Any mode other than OPEN_FILE writes.
        if (mode == Const.OPEN_FILE) {
            readInput((JTextArea) what, path);
        } else {
            writeOutput(what, path);
        }
    }

    /**
     * @return  the chosen file's path, or null if the dialog was cancelled
     */
    private String chooseFile(int mode) {
        String title = localize("FILE_WINDOW_TITLE");
        if (getFileIOType().equals(Const.JAVAX_SWING_JFILECHOOSER)) {
            JFileChooser chooser = new JFileChooser(_directory);
            chooser.setDialogTitle(title);
            int answer = (mode == Const.OPEN_FILE) ? chooser.showOpenDialog(_owner) : chooser.showSaveDialog(_owner);
            if (answer != JFileChooser.APPROVE_OPTION) {
                return null;
            }
            // Remembered so that the next dialog, of either kind, opens where this one left off.
            _directory = chooser.getSelectedFile().getParent();
            return chooser.getSelectedFile().getPath();
        }
        FileDialog dialog = new FileDialog(_owner, title, (mode == Const.OPEN_FILE) ? FileDialog.LOAD : FileDialog.SAVE);
        dialog.setDirectory(_directory);
        dialog.show();
        // The AWT dialog has no return code; a null file name means it was cancelled.
        if (dialog.getFile() == null) {
            return null;
        }
        _directory = dialog.getDirectory();
        return new File(dialog.getDirectory(), dialog.getFile()).getPath();
    }

    /**
     * Puts the file into the text area, or, when the window shows no batch in the input area, runs
     * it as a batch once the user agrees.
     */
    private void readInput(JTextArea in, String path) {
        StringBuffer text = new StringBuffer();
        try {
            BufferedReader reader = new BufferedReader(new FileReader(path));
            // readLine drops each line end and "\n" is put back, so "\r\n" becomes "\n" and the
            // text always ends with "\n" unless the file is empty.
            for (String line; (line = reader.readLine()) != null; ) {
                text.append(line).append("\n");
            }
            reader.close();
        } catch (IOException ioe) {
            _window.openErrorWindow(ioe, localize("JEI13"));
            return;
        }

        if (_window.getShowBatchInWindow()) {
            in.setText(text.toString());
        } else {
            // The parent is a new scroll pane that is in no window, so the dialog is tied to no
            // frame.
            int answer = JOptionPane.showConfirmDialog(new JScrollPane(), localize("RUN_BATCH"), localize("BATCH_WINDOW_TITLE"),
                                                       JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (answer == JOptionPane.YES_OPTION) {
                _window.doGo(text.toString(), _window.getWarningMode());
            }
        }
    }

    private void writeOutput(Object what, String path) {
        try {
            // Bytes are written exactly as given. Every other type goes through a PrintWriter in
            // the platform's default encoding.
            if (what instanceof byte[]) {
                FileOutputStream out = new FileOutputStream(path);
                out.write((byte[]) what);
                out.close();
                return;
            }
            PrintWriter out = new PrintWriter(new FileWriter(path));
            if (what instanceof JTextArea) {
                // println adds a line separator after the text.
                out.println(((JTextArea) what).getText());
            } else if (what instanceof JTable) {
                JTable table = (JTable) what;
                for (int i = 0; i < table.getRowCount(); i++) {
                    for (int j = 0; j < table.getColumnCount(); j++) {
                        // The delimiter goes between cells, never before the first one; a null
                        // cell prints as "null".
                        out.print((j > 0 ? _window.getOutputDelimiter() : "") + table.getValueAt(i, j));
                    }
                    out.println();
                }
            } else if (what instanceof Vector) {
                Vector lines = (Vector) what;
                for (int i = 0; i < lines.size(); i++) {
                    out.println(lines.elementAt(i));
                }
            } else {
                // A String or any other object is written as String.valueOf(what), so null writes
                // "null".
                out.println(what);
            }
            out.close();
        } catch (IOException ioe) {
            // Only opening the file or writing the bytes throws here; PrintWriter itself does not
            // throw on write errors.
            _window.openErrorWindow(ioe, localize("JEI14"));
        }
    }

    private String localize(String in) {
        return Jisql._messages.getLocalized(in);
    }
}
