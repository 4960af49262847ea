/*
 * Serializable holder for a recitation text with its title, author, grade, form, classification
 * and rich text, reached through getters and setters. selector is extra state that starts false,
 * is changed by setSelector and is read through isSelector, which follows the boolean getter
 * naming.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;

public class RecitationBean implements Serializable {


    /**
     * form is a number and formName is text. They are set separately, so nothing keeps the two in
     * step.
     */
    private int form;
    private String formName;
    private String content;
    private String grade;
    private String title;
    private String author;
    private String richText;
    /**
     * id stays 0 until setId is called, so a stored 0 cannot be told apart from an unset id.
     */
    private int id;
    private int classification;
    private boolean selector = false;

    public String getAuthor() {
        return author;
    }

    public int getClassification() {
        return classification;
    }

    public String getContent() {
        return content;
    }

    public int getForm() {
        return form;
    }

    public String getFormName() {
        return formName;
    }

    public String getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public String getRichText() {
        return richText;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setClassification(int classification) {
        this.classification = classification;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
