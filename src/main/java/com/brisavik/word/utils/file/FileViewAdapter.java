/*
 * RecyclerView adapter that shows FileView entries as rows with name, modification time and
 * formatted size. It forwards taps on a row or on its "more" icon to an optional listener,
 * identified by position. The constructor sorts the given list with GetFilesUtils' default order,
 * but setNewData takes a new list as given, without sorting. ViewHolder caches each row's child
 * views so binding does not repeat the id lookups.
 */
package com.brisavik.word.utils.file;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisavik.word.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FileViewAdapter extends RecyclerView.Adapter<FileViewAdapter.ViewHolder> {

    private List<FileView> fileList;

    private Context mContext = null;

    public FileViewAdapter(List<FileView> fileList, Context mContext) {
        this.mContext = mContext;
        // Sorts the caller's list in place, so the caller sees the new order too. The adapter then
        // keeps that same list object.
        Collections.sort(fileList, GetFilesUtils.getInstance().defaultOrder());
        this.fileList = fileList;

    }

    /**
     * Optional. While it is null, taps on rows and icons do nothing.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_view_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final FileView fileView = fileList.get(position);
        String filename = fileView.getFileName();
        viewHolder.fileName.setText(filename);

        // The formatter is built on each bind with a fixed numeric pattern, e.g. "2024/03/05
        // 14:07:09" style output from the file's epoch millis.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        Date date = new Date(fileView.getFileTime());
        viewHolder.fileModifiedTime.setText(formatter.format(date));
        viewHolder.fileSize.setText(GetFilesUtils.getInstance().getFileSizeStr(fileView.getFileSize()));
        // Both click handlers pass the position captured when this row was bound, not a value
        // looked up at click time.
        viewHolder.moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (listener != null) {
                    listener.moreonClick(position, v);
                }
            }
        });
        viewHolder.llall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });
    }

    public void setNewData(List<FileView> datas) {
        // A null list becomes an empty one, so getItemCount and binding never read a null list.
        // notifyDataSetChanged then rebinds every visible row.
        fileList = datas == null ? new ArrayList<FileView>() : datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    /**
     * Holds each row's child views, found once when the row is inflated, for reuse across binds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View fileView;
        ImageView fileImage;
        TextView fileName;
        TextView fileModifiedTime;
        TextView fileSize;
        ImageView moreImage;
        LinearLayout llall;

        public ViewHolder(View view) {
            super(view);
            fileView = view;
            fileImage = view.findViewById(R.id.file_image);
            fileName = view.findViewById(R.id.file_name);
            fileModifiedTime = view.findViewById(R.id.file_modified_time);
            fileSize = view.findViewById(R.id.file_size);
            moreImage = view.findViewById(R.id.file_more);
            llall = view.findViewById(R.id.ll_all);

        }


    }

    /**
     * Callbacks for row taps. Both receive the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        /**
         * Also receives the tapped "more" icon view itself, alongside the position.
         */
        void moreonClick(int pos, View v);

        void onClick(int pos);
    }
}
