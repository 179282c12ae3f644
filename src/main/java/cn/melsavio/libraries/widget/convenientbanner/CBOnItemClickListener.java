package cn.melsavio.libraries.widget.convenientbanner;

/**
 * <p>A tap on a page of a {@link ConvenientBanner}, with the item's position in the list.
 */
public interface CBOnItemClickListener<T> {

    void onItemClick(int position, T item);
}
