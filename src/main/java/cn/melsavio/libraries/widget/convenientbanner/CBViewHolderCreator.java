package cn.melsavio.libraries.widget.convenientbanner;

/**
 * <p>Makes a new page holder for each page of a {@link ConvenientBanner}.
 */
public interface CBViewHolderCreator<T> {

    CBViewHolder<T> createHolder();
}
