/*
 * A full-screen search dialog. show() stores the mode and the prefilled text, and onCreate and
 * onSaveInstanceState carry both across recreation. onCreateView and onViewCreated then build the
 * layout and wiring for that mode; the history list exists only in keyword mode. Every way of
 * confirming (the editor action, the search button, a history tap) goes through submit, which
 * trims the text, refuses empty input, hides the keyboard, dismisses and then calls the listener.
 * historyAdapter and tvCleanAll are created only in keyword mode, so loadHistory and deleteHistory
 * may only run there.
 */
package com.movie.heaven.widget.search;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.movie.heaven.R;
import com.movie.heaven.base.page.widget.MyLinearLayoutManager;
import com.movie.heaven.been.greendao.WebHistoryDBBeen;
import com.movie.heaven.widget.search.custom.IOnSearchClickListener;

import app.util.ToastUtils;
import app.util.db.HistoryRepository;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Search box shown over the screen; the confirmed text goes to the IOnSearchClickListener.
 * Modes of show(): TYPE_KEYWORD (1) searches films and lists the search history (the keywords the
 * search list stored as web-history type 1; tap one to search it again, delete one or all);
 * TYPE_BROWSER (2) takes a web address or a keyword for the browser; TYPE_URL (3) edits the given
 * address.
 */
public class SearchFragmentDialog extends DialogFragment implements View.OnClickListener {

    public static final String TAG = "SearchFragmentDialog";
    public static final int TYPE_KEYWORD = 1;
    public static final int TYPE_BROWSER = 2;
    public static final int TYPE_URL = 3;
    /**
     * The web-history record type under which searched keywords are stored.
     */
    public static final int HISTORY_TYPE_KEYWORD = 1;

    /**
     * Read by onCreateView, onViewCreated and submit, so it must hold the wanted mode before the
     * view is built; show() sets it before adding the fragment.
     */
    public int type = TYPE_KEYWORD;
    public String text;
    /**
     * Not written to the saved state, so after the system recreates the dialog it is null until
     * set again; submit then dismisses without calling anyone.
     */
    public IOnSearchClickListener onSearchClickListener;

    public EditText etSearchKeyword;
    /**
     * Null outside keyword mode, since only that branch of onViewCreated creates it.
     */
    public HistoryAdapter historyAdapter;
    public TextView tvCleanAll;

    public SearchFragmentDialog() {
    }

    public static SearchFragmentDialog newInstance() {
        return new SearchFragmentDialog();
    }

    public void setOnSearchClickListener(IOnSearchClickListener listener) {
        this.onSearchClickListener = listener;
    }

    public void show(FragmentManager manager, int type) {
        show(manager, type, null);
    }

    /**
     * Opens the box in the given mode with text filled in (none when null). Does nothing while
     * this dialog is already open.
     */
    public void show(FragmentManager manager, int type, String text) {
        // Keeps a second call from adding this same fragment again while it is shown; the new type
        // and text are ignored in that case.
        if (isAdded()) {
            return;
        }
        this.type = type;
        this.text = text;
        // The fields are assigned before this call because the views are built later, in the
        // fragment lifecycle, from type and text.
        show(manager, TAG);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // Restores the mode and text after recreation; a bundle without "type" falls back to
        // keyword mode.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", TYPE_KEYWORD);
            text = savedInstanceState.getString("text");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
        outState.putString("text", text);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keyword mode inflates dialog_search, which holds the history views; every other type,
        // including unknown values, inflates dialog_browser_search.
        int layout = type == TYPE_KEYWORD ? R.layout.dialog_search : R.layout.dialog_browser_search;
        return inflater.inflate(layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These ids are looked up in every mode, so both layouts must contain them, or
        // setOnClickListener is called on null.
        etSearchKeyword = view.findViewById(R.id.et_search_keyword);
        view.findViewById(R.id.iv_search_back).setOnClickListener(this);
        view.findViewById(R.id.iv_search_search).setOnClickListener(this);
        view.findViewById(R.id.view_search_outside).setOnClickListener(this);

        // Any type other than 2 or 3 gets the film hint. Example: type 5 shows the browser layout
        // with the film hint and the GO action.
        switch (type) {
            case TYPE_BROWSER:
                etSearchKeyword.setHint("输入网址或关键词");
                break;
            case TYPE_URL:
                etSearchKeyword.setHint("输入网址");
                break;
            default:
                etSearchKeyword.setHint("输入影视名称搜索");
                break;
        }
        if (text != null) {
            etSearchKeyword.setText(text);
            // In URL mode the whole address is selected, so typing replaces it. Elsewhere the
            // caret goes to the end, so typing extends the text.
            if (type == TYPE_URL) {
                etSearchKeyword.selectAll();
            } else {
                etSearchKeyword.setSelection(etSearchKeyword.getText().length());
            }
        }
        etSearchKeyword.setImeOptions(type == TYPE_KEYWORD ? EditorInfo.IME_ACTION_SEARCH : EditorInfo.IME_ACTION_GO);
        // Single-line keeps Enter from inserting a newline, so it reaches the editor action
        // listener instead.
        etSearchKeyword.setSingleLine(true);
        etSearchKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A key event arrives only from a hardware Enter. Checking ACTION_DOWN submits
                // once instead of on both press and release. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    submit(etSearchKeyword.getText().toString());
                    return true;
                }
                return false;
            }
        });

        if (type == TYPE_KEYWORD) {
            view.findViewById(R.id.iv_search_clear).setOnClickListener(this);
            tvCleanAll = view.findViewById(R.id.tv_search_clean_all);
            tvCleanAll.setOnClickListener(this);
            RecyclerView rvHistory = view.findViewById(R.id.rv_search_history);
            rvHistory.setLayoutManager(new MyLinearLayoutManager(getContext()));
            // Starts empty; loadHistory fills it from the database below.
            historyAdapter = new HistoryAdapter(null);
            rvHistory.setAdapter(historyAdapter);
            historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The stored keyword is submitted as listed, then trimmed by submit like typed
                    // text.
                    submit(historyAdapter.getItem(position));
                }
            });
            historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the delete icon raises child clicks, because convert registers only
                    // that id.
                    if (view.getId() == R.id.iv_item_search_delete) {
                        deleteHistory(historyAdapter.getItem(position));
                    }
                }
            });
            loadHistory();
        }
        // Focus here, together with the always-visible soft-input mode set in onStart, brings up
        // the keyboard when the dialog opens.
        etSearchKeyword.requestFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Done in onStart, when the dialog window exists. A transparent background, full-screen
        // size and top gravity let the layout cover the whole screen.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.TOP);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_search_search) {
            submit(etSearchKeyword.getText().toString());
        } else if (id == R.id.iv_search_back || id == R.id.view_search_outside) {
            hideKeyboard();
            dismiss();
        } else if (id == R.id.iv_search_clear) {
            etSearchKeyword.setText("");
        } else if (id == R.id.tv_search_clean_all) {
            // Deletes each type-1 record one at a time, then reloads, which leaves the list empty
            // and hides the clean-all view.
            for (WebHistoryDBBeen been : HistoryRepository.queryByType(HISTORY_TYPE_KEYWORD)) {
                HistoryRepository.deleteById(been.getId());
            }
            loadHistory();
        }
    }

    /**
     * Hands the trimmed text to the listener and closes; empty text only asks for input.
     */
    public void submit(String input) {
        // Example: "  abc " becomes "abc", while "   " becomes empty and only shows a prompt,
        // keeping the dialog open.
        String value = input == null ? "" : input.trim();
        if (value.isEmpty()) {
            ToastUtils.show(type == TYPE_KEYWORD ? "请输入搜索内容" : "请输入网址或关键词");
            return;
        }
        hideKeyboard();
        // Dismissed before the listener runs, so the listener cannot count on this dialog still
        // being shown.
        dismiss();
        if (onSearchClickListener != null) {
            onSearchClickListener.OnSearchClick(value);
        }
    }

    /**
     * Lists each stored keyword once, in stored order.
     */
    public void loadHistory() {
        // A LinkedHashSet drops repeated titles and keeps first-seen order: titles "a", "b", "a"
        // list as "a", "b". Blank and null titles are skipped. Titles are added untrimmed, so " a"
        // and "a" stay separate entries.
        Set<String> keywords = new LinkedHashSet<>();
        for (WebHistoryDBBeen been : HistoryRepository.queryByType(HISTORY_TYPE_KEYWORD)) {
            if (been.getTitle() != null && !been.getTitle().trim().isEmpty()) {
                keywords.add(been.getTitle());
            }
        }
        historyAdapter.setNewData(new ArrayList<>(keywords));
        // The clean-all view is shown only when at least one keyword is listed.
        tvCleanAll.setVisibility(keywords.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Removes every stored record of this keyword.
     */
    public void deleteHistory(String keyword) {
        for (WebHistoryDBBeen been : HistoryRepository.queryByType(HISTORY_TYPE_KEYWORD)) {
            // The keyword comes from the list, which holds stored titles exactly as stored, so an
            // exact match removes every duplicate record behind that entry.
            if (keyword.equals(been.getTitle())) {
                HistoryRepository.deleteById(been.getId());
            }
        }
        loadHistory();
    }

    private void hideKeyboard() {
        // Skips the call before the view exists or after the fragment has left its context.
        if (etSearchKeyword == null || getContext() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etSearchKeyword.getWindowToken(), 0);
        }
    }

    /**
     * One row per keyword: its text plus a delete icon.
     */
    public static class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public HistoryAdapter(@Nullable List<String> data) {
            super(R.layout.item_search_history, data);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_item_search_history, item);
            // Registers the delete icon for child clicks, so tapping it deletes instead of
            // resubmitting.
            helper.addOnClickListener(R.id.iv_item_search_delete);
        }
    }
}
