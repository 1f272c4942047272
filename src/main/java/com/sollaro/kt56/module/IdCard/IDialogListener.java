/*
 * Callbacks that DialogMessage calls from its confirm and cancel buttons.
 */
package com.sollaro.kt56.module.IdCard;

/**
 * 提示信息对话框回调接口
 * 
 */
public interface IDialogListener {
	public void positive(Object... params);

	public void negative();
}
