/*
 * Presenter for the class binding screen, inheriting all behavior from the contract's Presenter.
 */
package com.torletia.teacher.ui.feature.bindclass;

public class BindClassPresenter extends BindClassContract.Presenter {
}
