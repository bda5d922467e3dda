/*
 * Builds a to-do list window. The constructor creates the widgets, lays them out in a frame and
 * wires the Add and Delete buttons to handleAdd and handleDelete. Those handlers edit a
 * DefaultListModel that the JList displays, so changing the model updates the screen. main only
 * constructs the object, which shows the window.
 */
package reinforcement;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class MyGUI extends JPanel
 {
     private JFrame jf;
     private JPanel buttonPanel;
     private JButton addButton;
     private JButton deleteButton;
     private JPanel entryPanel;
     private JTextField entryField;
     private DefaultListModel listModel;
     private JList todoList;
     private JLabel entryLabel;
     /**
      * Every component is created before the constructor uses any of them. The list is built on
      * listModel, so later addElement and remove calls appear in it.
      */
     private void initComponents(){
         jf = new JFrame("To Do List");
         buttonPanel = new JPanel();
         addButton = new JButton("Add");
         deleteButton = new JButton("Delete");
         entryPanel = new JPanel();
         entryField = new JTextField(25);
         listModel = new DefaultListModel();
         todoList = new JList(listModel);
         entryLabel = new JLabel("To do item:");
     }//end initComponents
     public MyGUI(){
         initComponents();

         // Closing the window ends the whole program.
         jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
         //single selection
         todoList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
         //add controls
         buttonPanel.setLayout(new FlowLayout());
         buttonPanel.add(addButton);
         buttonPanel.add(deleteButton);

         entryPanel.setLayout(new FlowLayout());
         entryPanel.add(entryLabel);
         entryPanel.add(entryField);
         Container cp = jf.getContentPane();
         // The centre region takes the remaining space, so the scrolled list grows with the
         // 400x600 frame while the entry row and buttons keep their preferred height.
         cp.setLayout(new BorderLayout());
         cp.add(entryPanel, BorderLayout.NORTH);
         cp.add(buttonPanel, BorderLayout.SOUTH);
         cp.add(new JScrollPane(todoList), BorderLayout.CENTER);
         addButton.addActionListener(new ActionListener() {
                 public void actionPerformed(ActionEvent evt){
                     handleAdd();
                 }
             });
         deleteButton.addActionListener(new ActionListener() {
                 public void actionPerformed(ActionEvent evt){
                     handleDelete();
                 }
             });
         jf.setSize(400, 600);
         jf.setVisible(true);

     }    
     private void handleAdd(){
         System.out.println("In add handler");
         String s = entryField.getText();
         // Only an empty entry is refused. Three spaces have length 3 and are added, and the field
         // is not cleared afterwards.
         if(s != null && s.length() != 0){
             listModel.addElement(s);
         }
         else{ //display a warning
             JOptionPane.showMessageDialog(jf, "Please enter a todo list item");
         }
     }
   
     private void handleDelete(){
         System.out.println("In delete handler");
         int index = todoList.getSelectedIndex();
         // getSelectedIndex returns -1 when nothing is selected, and remove(-1) would throw, so
         // that case shows a warning instead.
         if(index != -1){
             listModel.remove(index);
         }
         else{ //display a warning
             JOptionPane.showMessageDialog(jf, "Please select an item to delete");
         }
     }


     public static void main(String[] args){
         new MyGUI();
     }
 }
