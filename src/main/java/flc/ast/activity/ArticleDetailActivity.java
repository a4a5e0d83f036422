/*
 * Shows one resource as an article: start() puts the bean into the launching Intent under the key
 * "bean", and onCreate reads it back by that key to fill the title and content views.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import hai.jiao.shequ.R;

import stark.common.bean.StkResBean;

public class ArticleDetailActivity extends FragmentActivity {
    public static void start(Context context, StkResBean bean) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        // Requires an Intent built by start() or one that carries a StkResBean under the same
        // "bean" key.
        StkResBean bean = (StkResBean) getIntent().getSerializableExtra("bean");
        ((TextView) findViewById(R.id.tvTitle)).setText(bean.getName());
        ((TextView) findViewById(R.id.tvContent)).setText(bean.getContent());
    }
}
