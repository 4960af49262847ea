/*
 * Model for the class binding screen; it adds nothing to the contract's Model.
 */
package com.torletia.teacher.ui.feature.bindclass;

public class BindClassModel implements BindClassContract.Model {
}
