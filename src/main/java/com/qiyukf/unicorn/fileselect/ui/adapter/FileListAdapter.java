/*
 * ListView adapter over a list of files, with a boolean array at the same indexes holding each
 * row's checked state. getView binds a row: a file shows its name, icon and formatted size with a
 * checkbox; a folder shows a folder icon and the number of entries FileScanner finds with the
 * adapter's filter, recursion flag and limit. Row taps go to the ItemClickListener and toggle the
 * checked state of files. Checkbox taps and changes write the array and refresh the list. setFiles
 * and clearChecked replace or reset that array.
 */
package com.qiyukf.unicorn.fileselect.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.async.file.FileIconResolver;
import com.qiyukf.unicorn.async.file.FileScanner;

import java.io.File;
import java.io.FileFilter;
import java.text.DecimalFormat;
import java.util.List;

/**
 * FileListAdapter is a listViewAdapter
 */

public final class FileListAdapter  extends BaseAdapter {

    private List<File> files;

    private Context context;

    private FileFilter filter;

    private boolean showDetail;

    private ItemClickListener listener;

    private boolean recursive;

    private long maxCount;

    /**
     * checked[i] is the state of files.get(i). Its length is fixed by the constructor or setFiles,
     * so it has to be reallocated whenever the list is swapped.
     */
    private boolean[] checked;

    public FileListAdapter(List<File> files, Context context, FileFilter filter,
                           boolean showDetail, boolean recursive, long maxCount) {

        this.files = files;
        this.context = context;
        this.filter = filter;
        this.showDetail = showDetail;
        this.recursive = recursive;
        this.maxCount = maxCount;
        // Every entry starts unchecked.
        this.checked = new boolean[files.size()];
    }

    public final void clearChecked() {

        for (int i = 0; i < checked.length; i++) {

            checked[i] = false;
        }

        notifyDataSetChanged();
    }

    public final void setListener(ItemClickListener listener) {

        this.listener = listener;
    }

    /**
     * Replaces the list and drops all checks by allocating a new array. It does not call
     * notifyDataSetChanged, so the caller has to refresh the view.
     */
    public final void setFiles(List<File> files) {

        this.files = files;
        this.checked = new boolean[files.size()];
    }

    @Override
    public final int getCount() {

        return files.size();
    }

    @Override
    public final Object getItem(int position) {

        return getFile(position);
    }

    private File getFile(int position) {

        return files.get(position);
    }

    @Override
    public final long getItemId(int position) {

        // Ids are just positions, so they shift when the list changes.
        return position;
    }

    // formats a byte count with a binary unit, e.g. "12 MB"
    private static String getFormatFileSize(long length) {

        // Zero or negative lengths return "0" with no unit, which also keeps Math.log10 away from
        // 0.
        if (length <= 0L) {

            return "0";
        }

        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = length;
        // The unit index is the base-1024 logarithm, truncated. For 3145728 bytes it is 2, giving
        // 3145728 / 1024² = 3 and "3 MB"; lengths under 1024 get index 0 and print in bytes.
        int unitIndex = (int) (Math.log10(size) / Math.log10(1024.0));
        // The "#" pattern rounds to a whole number, so 1536 bytes (1.5 KB) prints as "2 KB".
        return new DecimalFormat("#").format(size / Math.pow(1024.0, unitIndex)) + " " + units[unitIndex];
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        ViewHolder holder;
        // Rows are recycled: a new view and ViewHolder are made only when convertView is null;
        // otherwise the holder saved in the tag is reused.
        if (convertView == null) {

            view = View.inflate(context, R.layout.ysf_file_list_item, null);

            holder = new ViewHolder(view);

            view.setTag(holder);
        } else {

            holder = (ViewHolder) view.getTag();
        }

        File file = getFile(position);
        if (file.isFile()) {

            holder.name.setText(file.getName());

            holder.icon.setImageResource(FileIconResolver.resolve(file.getName(), false));

            holder.detail.setText(context.getString(R.string.ysf_file_FileSize, getFormatFileSize(file.length())));

            holder.checkBox.setVisibility(View.VISIBLE);
        } else {

            holder.icon.setImageResource(R.drawable.ysf_file_folder_style_new);

            holder.name.setText(file.getName());

            // The folder count runs a fresh scan each time the row is bound, using the same
            // filter, recursion flag and maxCount as the adapter.
            List<File> items = FileScanner.scan(file.getAbsolutePath(), filter, recursive, maxCount);

            holder.detail.setText(context.getString(R.string.ysf_file_LItem, String.valueOf(items.size())));

            holder.checkBox.setVisibility(View.GONE);
        }

        // With showDetail off, no row shows a checkbox, whatever its type.
        if (!showDetail) {

            holder.checkBox.setVisibility(View.GONE);
        }

        //set item click event
        holder.root.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Without a listener, a row tap does nothing, and the check state is not toggled
                // either.
                if (listener != null) {

                    listener.click(position);

                    // Folders are only reported to the listener; files also flip their checked
                    // state and redraw.
                    if (!file.isDirectory()) {

                        checked[position] = !checked[position];

                        notifyDataSetChanged();
                    }
                }
            }

        });

        //set checkbox click event
        holder.checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // This click handler and the change listener below both write the same entry, so
                // the array follows the box whichever one fires.
                checked[position] = ((CheckBox) v).isChecked();
                notifyDataSetChanged();
            }

        });

        // detach the listener so restoring the checked state does not fire it
        holder.checkBox.setOnCheckedChangeListener(null);

        holder.checkBox.setChecked(checked[position]);

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                checked[position] = isChecked;
                notifyDataSetChanged();
            }

        });

        return view;
    }

    public interface ItemClickListener {

        void click(int position);
    }

    /**
     * Caches the five child views of ysf_file_list_item so getView does not look them up on every
     * bind.
     */
    public final class ViewHolder {

        private ImageView icon;

        private TextView name;

        private TextView detail;

        private CheckBox checkBox;

        private RelativeLayout root;

        public ViewHolder(View view) {

            icon = (ImageView) view.findViewById(R.id.ysf_iv_type);
            root = (RelativeLayout) view.findViewById(R.id.ysf_layout_item_root);
            checkBox = (CheckBox) view.findViewById(R.id.ysf_cb_choose);
            name = (TextView) view.findViewById(R.id.ysf_tv_name);
            detail = (TextView) view.findViewById(R.id.ysf_tv_detail);
        }

    }

}
