/*
 * Abstract base binding that holds eleven views passed in by a concrete subclass, plus a
 * PostDetailCommentViewModel. The subclass stores the view model through setViewModel, and callers
 * read it through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.core.control.EditTextSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

import app.postdetail.PostDetailCommentViewModel;

public abstract class SearchBarBinding extends ViewDataBinding {

	// views
	@NonNull
	public final ConstraintLayout inputLayout;
	@NonNull
	public final TextViewSecondary400 titleText;
	@NonNull
	public final AppCompatImageButton sendButton;
	@NonNull
	public final TextViewSecondary500 footerText;
	@NonNull
	public final TextViewSecondary400 subtitleText;
	@NonNull
	public final TextViewSecondary500 emptyText;
	@NonNull
	public final RecyclerView resultList;
	@NonNull
	public final TextViewSecondary700 submitText;
	@NonNull
	public final AppCompatImageButton clearButton;
	@NonNull
	public final EditTextSecondary400 messageInput;
	@NonNull
	public final RelativeLayout replyPanel;
	// variables
	protected PostDetailCommentViewModel mViewModel;

	/**
	 * Views arrive in this order, which differs from declaration order. Several views share a
	 * type, so a swapped argument in the subclass would compile and bind the wrong view.
	 */
	protected SearchBarBinding(Object bindingComponent, View root, int localFieldCount
		, AppCompatImageButton clearButton
		, AppCompatImageButton sendButton
		, EditTextSecondary400 messageInput
		, ConstraintLayout inputLayout
		, RelativeLayout replyPanel
		, RecyclerView resultList
		, TextViewSecondary400 titleText
		, TextViewSecondary400 subtitleText
		, TextViewSecondary500 emptyText
		, TextViewSecondary700 submitText
		, TextViewSecondary500 footerText
	) {
		super(bindingComponent, root, localFieldCount);
		this.clearButton = clearButton;
		this.sendButton = sendButton;
		this.messageInput = messageInput;
		this.inputLayout = inputLayout;
		this.replyPanel = replyPanel;
		this.resultList = resultList;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.emptyText = emptyText;
		this.submitText = submitText;
		this.footerText = footerText;
	}

	public abstract void setViewModel(@Nullable PostDetailCommentViewModel viewModel);
	/**
	 * Returns the field directly. It is null if nothing was ever stored.
	 */
	public PostDetailCommentViewModel getViewModel() {
		return this.mViewModel;
	}
}
