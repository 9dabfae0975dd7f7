package com.movie.heaven.widget.search.custom;

/**
 * Receives the text confirmed in SearchFragmentDialog.
 */
public interface IOnSearchClickListener {
    void OnSearchClick(String keyword);
}
